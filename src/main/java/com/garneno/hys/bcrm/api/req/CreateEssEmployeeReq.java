/*
 * Serializable request to create one employee from a user name and mobile, with an operator id, an
 * mdtUserId and the useMainUser switch also found in other requests here.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 创建电子签员工参数 */
public class CreateEssEmployeeReq implements Serializable {

    /**
     * Starts as false but is a Boolean, so setUseMainUser(null) leaves it null and unboxing it
     * would throw NullPointerException.
     */
    private Boolean useMainUser = false;

    private String operatorId;

    /**
     * Boxed Long that stays null until set.
     */
    private Long mdtUserId;

    private String userName;

    private String mobile;

    public Boolean getUseMainUser() {
        return useMainUser;
    }

    public void setUseMainUser(Boolean useMainUser) {
        this.useMainUser = useMainUser;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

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
}
