/*
 * Serializable carrier for one licence: its type, number, long-term flag, expiry date and image
 * location; instances travel inside BcrmInstitutionDto.licenceList.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.Date;

/** 机构资质参数 */
public class BcrmInstitutionLicenceDto implements Serializable {

    private Integer licenceType;

    private String licenceNo;

    /**
     * An Integer flag held alongside licenceExpirydate; the class does not tie the two together,
     * so a record can carry both the flag and a date, or neither.
     */
    private Integer isLongTime;

    private Date licenceExpirydate;

    private String licenceImageUrl;

    public Integer getLicenceType() {
        return licenceType;
    }

    public void setLicenceType(Integer licenceType) {
        this.licenceType = licenceType;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    public Integer getIsLongTime() {
        return isLongTime;
    }

    public void setIsLongTime(Integer isLongTime) {
        this.isLongTime = isLongTime;
    }

    public Date getLicenceExpirydate() {
        return licenceExpirydate;
    }

    public void setLicenceExpirydate(Date licenceExpirydate) {
        this.licenceExpirydate = licenceExpirydate;
    }

    public String getLicenceImageUrl() {
        return licenceImageUrl;
    }

    public void setLicenceImageUrl(String licenceImageUrl) {
        this.licenceImageUrl = licenceImageUrl;
    }
}
