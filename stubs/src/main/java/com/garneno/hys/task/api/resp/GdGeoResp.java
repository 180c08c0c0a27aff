// Stand-in for the hys-task client jar's class of the same name (the maker's own jar, not available here): only the members this service calls.
package com.garneno.hys.task.api.resp;

import java.io.Serializable;
import java.util.List;

/** 高德地理编码结果 */
public class GdGeoResp implements Serializable {

    private List<GdGeoCode> geocodes;

    public List<GdGeoCode> getGeocodes() {
        return geocodes;
    }

    public void setGeocodes(List<GdGeoCode> geocodes) {
        this.geocodes = geocodes;
    }

    /** 地理编码信息 */
    public static class GdGeoCode implements Serializable {

        private String location;
        private String province;
        private String city;
        private String district;
        private String adcode;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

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
    }
}
