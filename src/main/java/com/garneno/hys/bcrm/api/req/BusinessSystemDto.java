/*
 * Serializable carrier pairing one business system with the institution id and name used in that
 * system, a supervisor contact and the author. It shares the business system and its two
 * institution fields with CreateBusinessSystemDto, but carries supervisor data in place of the
 * institution id and licence code.
 */
package com.garneno.hys.bcrm.api.req;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;

import java.io.Serializable;

/** 机构业务系统参数 */
public class BusinessSystemDto implements Serializable {

    /**
     * Holds the enum constant; a string code such as "003" must first go through
     * BusinessSystemEnum.getByCode, which returns null when no code matches.
     */
    private BusinessSystemEnum businessSystem;

    private String businessSystemInstitutionId;

    private String businessSystemInstitutionName;

    /**
     * The same supervisor and mobile pair as in BcrmInstitutionDto; both are plain strings with no
     * format checks.
     */
    private String supervisor;

    private String supervisorMobile;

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

    public String getBusinessSystemInstitutionName() {
        return businessSystemInstitutionName;
    }

    public void setBusinessSystemInstitutionName(String businessSystemInstitutionName) {
        this.businessSystemInstitutionName = businessSystemInstitutionName;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getSupervisorMobile() {
        return supervisorMobile;
    }

    public void setSupervisorMobile(String supervisorMobile) {
        this.supervisorMobile = supervisorMobile;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
