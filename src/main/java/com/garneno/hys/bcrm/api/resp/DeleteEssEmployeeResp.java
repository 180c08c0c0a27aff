/*
 * Holds one removed employee's ids, name and mobile as plain String and Long fields with getters
 * and setters.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 电子签删除员工返回 */
public class DeleteEssEmployeeResp implements Serializable {

    /**
     * A Long id kept next to the String essUserId, and the class stores them with no link between
     * them.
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
