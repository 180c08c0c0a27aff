/*
 * Carries the result of deleting an enterprise employee account: mdtUserId, the user's name and
 * mobile, and essUserId, as plain fields with getters and setters.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

/** 删除员工账号出参 */
public class DeleteEnterpriseEmployeeOutput implements Serializable {

    /**
     * mdtUserId is a Long while essUserId is a String, so the two ids are not interchangeable and
     * each must be matched by its own type.
     */
    private Long mdtUserId;

    private String userName;

    private String mobile;

    private String essUserId;

    public Long getMdtUserId() {
        return mdtUserId;
    }

    public void setMdtUserId(Long mdtUserId) {
        this.mdtUserId = mdtUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEssUserId() {
        return essUserId;
    }

    public void setEssUserId(String essUserId) {
        this.essUserId = essUserId;
    }
}
