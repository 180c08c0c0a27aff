/*
 * Holds the filters and paging for a label-detail query as a serializable bean. The getters and
 * setters only read and write the fields and do no checks.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 标签明细分页查询参数 */
public class LabelDetailQueryDto implements Serializable {

    private Integer businessType;

    private String labelName;

    /**
     * Defaults to 1, and pageSize defaults to 10. A setter that passes null replaces the default
     * with null.
     */
    private Integer pageIndex = 1;

    private Integer pageSize = 10;

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
