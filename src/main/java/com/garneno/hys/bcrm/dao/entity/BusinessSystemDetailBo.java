/*
 * Pairs a districustId string with a jsonList string.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;

/** 机构业务系统同步明细 */
public class BusinessSystemDetailBo implements Serializable {

    private String districustId;
    /**
     * jsonList is kept as raw text, and nothing in this class parses it or checks it as JSON.
     */
    private String jsonList;

    public String getDistricustId() {
        return districustId;
    }

    public void setDistricustId(String districustId) {
        this.districustId = districustId;
    }

    public String getJsonList() {
        return jsonList;
    }

    public void setJsonList(String jsonList) {
        this.jsonList = jsonList;
    }
}
