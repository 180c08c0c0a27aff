/*
 * Holds the web page URL returned for embedding an e-signature page.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

/** 嵌入WEB页面出参 */
public class EmbedEssWebOutput implements Serializable {

    private String webUrl;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
