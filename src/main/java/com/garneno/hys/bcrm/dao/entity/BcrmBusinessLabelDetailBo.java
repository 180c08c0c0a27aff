/*
 * Holds one business label detail row with its own id, a businessLabelId, a label name and an
 * Integer business type, exposed only through getters and setters.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;

/** 业务标签明细 */
public class BcrmBusinessLabelDetailBo implements Serializable {

    /**
     * id and businessLabelId are separate Long values; nothing here checks that they differ or
     * that either one is set.
     */
    private Long id;
    private Long businessLabelId;
    private String labelName;
    private Integer businessType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBusinessLabelId() {
        return businessLabelId;
    }

    public void setBusinessLabelId(Long businessLabelId) {
        this.businessLabelId = businessLabelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}
