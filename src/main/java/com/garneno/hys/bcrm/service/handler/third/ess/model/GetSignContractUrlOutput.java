/*
 * Returns the result of a signing-link request: the signing address and the address of its QR
 * code. Both are plain strings with no validation.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

public class GetSignContractUrlOutput implements Serializable {

    /**
     * 合同签署地址
     */
    private String schemeUrl;

    /**
     * 二维码地址
     */
    private String schemeQrcodeUrl;


    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    public String getSchemeQrcodeUrl() {
        return schemeQrcodeUrl;
    }

    public void setSchemeQrcodeUrl(String schemeQrcodeUrl) {
        this.schemeQrcodeUrl = schemeQrcodeUrl;
    }
}
