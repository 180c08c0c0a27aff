// Stand-in for the hys-task client jar's class of the same name (the maker's own jar, not available here): only the members this service calls.
package com.garneno.hys.task.api.req;

import java.io.Serializable;

/** 高德行政区划查询参数 */
public class DistrictQueryReq implements Serializable {

    private String keywords;
    private Integer subdistrict;
    private String extensions;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Integer getSubdistrict() {
        return subdistrict;
    }

    public void setSubdistrict(Integer subdistrict) {
        this.subdistrict = subdistrict;
    }

    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
