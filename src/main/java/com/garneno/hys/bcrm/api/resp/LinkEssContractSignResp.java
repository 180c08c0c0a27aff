/*
 * Holds a single scheme URL string.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 电子签合同签署链接返回 */
public class LinkEssContractSignResp implements Serializable {

    private String schemeUrl;

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }
}
