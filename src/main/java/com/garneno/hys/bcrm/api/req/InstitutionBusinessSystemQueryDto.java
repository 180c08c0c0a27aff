/*
 * Serializable query naming an institution by its Long id and by its licence code.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 机构业务系统查询参数 */
public class InstitutionBusinessSystemQueryDto implements Serializable {

    /**
     * Both fields may be null, and this class does not say which one takes precedence when both
     * are given or when they disagree.
     */
    private Long institutionId;

    private String businessLicenseCode;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public String getBusinessLicenseCode() {
        return businessLicenseCode;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        this.businessLicenseCode = businessLicenseCode;
    }
}
