/*
 * Carries the request to remove one employee: the operator performing the removal, the employee's
 * user id and the same person's id on the electronic-signature platform. The constraints only take
 * effect when a Bean Validation validator is run on the object.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class DeleteEnterpriseEmployeeInput implements Serializable {

    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    @NotNull(message = "门店通用户ID[mdtUserId]不能为空")
    private Long mdtUserId;

    @NotBlank(message = "电子签平台用户ID[essUserId]不能为空")
    private String essUserId;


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

    public String getEssUserId() {
        return essUserId;
    }

    public void setEssUserId(String essUserId) {
        this.essUserId = essUserId;
    }
}
