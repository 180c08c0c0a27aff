/*
 * Holds one result of a batched contract file download: a url string and an option string, both
 * plain fields.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

/** 批量下载合同文件出参 */
public class DownloadFileBatchOutput implements Serializable {

    private String url;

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
