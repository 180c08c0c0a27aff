/*
 * Holds a label-name filter and Long paging values for a business-label page query. The accessors
 * are plain and do no validation.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 业务标签分页查询参数 */
public class LabelPageDto implements Serializable {

    private String labelName;

    /**
     * Page index defaults to 1 and page size to 10. Both are Long values, while
     * LabelDetailQueryDto and VisitCustomSearchReq use Integer.
     */
    private Long pageIndex = 1L;

    private Long pageSize = 10L;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public Long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }
}
