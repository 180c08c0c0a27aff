/*
 * Holds a level and a parent code as the two string filters for an area-division query. Both start
 * null and are stored as given.
 */
package com.garneno.hys.bcrm.api.req.area;

import java.io.Serializable;

/** 区划信息查询参数 */
public class AreaInfoSearchReq implements Serializable {

    private String level;

    private String parentCode;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
