/*
 * Carries an institution name and a business licence code as the two lookup keys. Both are plain
 * strings, null until set, with no check on format.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 机构信息自动填充查询参数 */
public class QueryInstitutionDto implements Serializable {

    private String institutionName;

    private String businessLicenseCode;

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getBusinessLicenseCode() {
        return businessLicenseCode;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        this.businessLicenseCode = businessLicenseCode;
    }
}
