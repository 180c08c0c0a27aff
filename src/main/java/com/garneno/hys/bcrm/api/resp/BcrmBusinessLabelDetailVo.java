/*
 * Returns one label detail: its id, its name, a business label id and a business type, all
 * nullable.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 业务标签明细 */
public class BcrmBusinessLabelDetailVo implements Serializable {

    private Long id;

    private String labelName;

    /**
     * Entries of this type make up the detail list of BcrmBusinessLabelVo. This id is a nullable
     * Long with no check.
     */
    private Long businessLabelId;

    private Integer businessType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public Long getBusinessLabelId() {
        return businessLabelId;
    }

    public void setBusinessLabelId(Long businessLabelId) {
        this.businessLabelId = businessLabelId;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}
