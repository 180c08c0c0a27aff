/*
 * Request to create an employee account for one user identified by mdtUserId; all four fields are
 * required and are checked only when a Bean Validation validator runs.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 创建员工账号入参
 *
 */
public class CreateEnterpriseEmployeeInput implements Serializable {

    /**
     * 操作人ID，必传
     */
    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    /**
     * 门店通用户ID，必传
     */
    @NotNull(message = "门店通用户ID[mdtUserId]不能为空")
    private Long mdtUserId;

    /**
     * 用户名称，必传
     */
    @NotBlank(message = "用户名称[userName]不能为空")
    private String userName;

    /**
     * 用户手机号，必传
     */
    @NotBlank(message = "用户手机号[mobile]不能为空")
    private String mobile;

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

    /**
     * Only non-blank is required; no format or length rule applies to the mobile number.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
