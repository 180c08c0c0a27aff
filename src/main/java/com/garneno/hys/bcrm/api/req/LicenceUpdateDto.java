/*
 * Carries a licence update for one institution. It holds an institution id, a business system with
 * that system's own institution id, the new licence list, and an author string. Each accessor only
 * stores or returns its field, with no checks.
 */
package com.garneno.hys.bcrm.api.req;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;

import java.io.Serializable;
import java.util.List;

/** 机构资质更新参数 */
public class LicenceUpdateDto implements Serializable {

    private Long institutionId;

    /**
     * Typed as BusinessSystemEnum, so only that enum's constants can be set. It pairs with
     * businessSystemInstitutionId, which is a free string.
     */
    private BusinessSystemEnum businessSystem;

    private String businessSystemInstitutionId;

    /**
     * The setter stores the list reference as given and the getter returns it, so changes to the
     * caller's list show through. It stays null until set.
     */
    private List<BcrmInstitutionLicenceDto> licenceList;

    /**
     * A plain string with no default or check.
     */
    private String author;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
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

    public List<BcrmInstitutionLicenceDto> getLicenceList() {
        return licenceList;
    }

    public void setLicenceList(List<BcrmInstitutionLicenceDto> licenceList) {
        this.licenceList = licenceList;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
