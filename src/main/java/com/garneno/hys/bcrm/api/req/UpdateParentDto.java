/*
 * Carries a change of parent for an institution. Both the institution and its new parent are named
 * by string ids within the single business system given, plus an author string.
 */
package com.garneno.hys.bcrm.api.req;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;

import java.io.Serializable;

/** 修改上级机构参数 */
public class UpdateParentDto implements Serializable {

    /**
     * This one enum value covers both ids below, so the institution and its parent are named
     * within the same business system.
     */
    private BusinessSystemEnum businessSystem;

    private String businessSystemInstitutionId;

    /**
     * A plain string with no check that it differs from businessSystemInstitutionId.
     */
    private String parentBusinessSystemInstitutionId;

    private String author;

    public BusinessSystemEnum getBusinessSystem() {
        return businessSystem;
    }

    public void setBusinessSystem(BusinessSystemEnum businessSystem) {
        this.businessSystem = businessSystem;
    }

    public String getBusinessSystemInstitutionId() {
        return businessSystemInstitutionId;
    }

    public void setBusinessSystemInstitutionId(String businessSystemInstitutionId) {
        this.businessSystemInstitutionId = businessSystemInstitutionId;
    }

    public String getParentBusinessSystemInstitutionId() {
        return parentBusinessSystemInstitutionId;
    }

    public void setParentBusinessSystemInstitutionId(String parentBusinessSystemInstitutionId) {
        this.parentBusinessSystemInstitutionId = parentBusinessSystemInstitutionId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
