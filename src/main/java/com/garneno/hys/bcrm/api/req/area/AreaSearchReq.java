/*
 * Wraps a single search-code string for an area lookup; it is null until set.
 */
package com.garneno.hys.bcrm.api.req.area;

import java.io.Serializable;

/** 区域检索参数 */
public class AreaSearchReq implements Serializable {

    private String searchCode;

    public String getSearchCode() {
        return searchCode;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }
}
