/*
 * Holds a single web URL string.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 电子签嵌入页面返回 */
public class EmbedEssContractResp implements Serializable {

    private String webUrl;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
