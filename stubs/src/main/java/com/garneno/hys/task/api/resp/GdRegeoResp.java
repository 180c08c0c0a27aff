// Stand-in for the hys-task client jar's class of the same name (the maker's own jar, not available here): only the members this service calls.
package com.garneno.hys.task.api.resp;

import java.io.Serializable;

/** 高德逆地理编码结果 */
public class GdRegeoResp implements Serializable {

    private Regeocode regeocode;

    public Regeocode getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(Regeocode regeocode) {
        this.regeocode = regeocode;
    }

    /** 逆地理编码信息 */
    public static class Regeocode implements Serializable {

        private GdRegeoAddressComponentResp addressComponent;
        private String formatted_address;

        public GdRegeoAddressComponentResp getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(GdRegeoAddressComponentResp addressComponent) {
            this.addressComponent = addressComponent;
        }

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }
    }

    /** 地址要素 */
    public static class GdRegeoAddressComponentResp implements Serializable {

        private String province;
        private String city;
        private String district;
        private String adcode;
        private String township;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getTownship() {
            return township;
        }

        public void setTownship(String township) {
            this.township = township;
        }
    }
}
