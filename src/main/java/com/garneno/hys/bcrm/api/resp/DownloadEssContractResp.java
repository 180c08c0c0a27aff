/*
 * Holds a download URL and an option string, both stored as given.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 电子签合同下载返回 */
public class DownloadEssContractResp implements Serializable {

    private String url;

    /**
     * Free text that this class never parses.
     */
    private String option;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
