/*
 * Serializable request to open a business system for an institution. It names the institution both
 * by its Long id and by its licence code, then gives the target system, the id and name of the
 * institution in that system, and the author. The id and licence code pair is the same one
 * InstitutionBusinessSystemQueryDto carries.
 */
package com.garneno.hys.bcrm.api.req;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;

import java.io.Serializable;

/** 开通机构业务系统参数 */
public class CreateBusinessSystemDto implements Serializable {

    /**
     * Both institutionId and businessLicenseCode are optional at the type level; nothing here
     * requires either one or checks that both refer to the same institution.
     */
    private Long institutionId;

    private String businessLicenseCode;

    /**
     * Typed as the enum, so a code string must be converted through BusinessSystemEnum.getByCode
     * first, and an unknown code gives null.
     */
    private BusinessSystemEnum businessSystem;

    private String businessSystemInstitutionId;

    private String businessSystemInstitutionName;

    private String author;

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

    public String getBusinessSystemInstitutionName() {
        return businessSystemInstitutionName;
    }

    public void setBusinessSystemInstitutionName(String businessSystemInstitutionName) {
        this.businessSystemInstitutionName = businessSystemInstitutionName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
