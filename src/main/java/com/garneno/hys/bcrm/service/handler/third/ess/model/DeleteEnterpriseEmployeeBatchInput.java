/*
 * Request to delete several employees at once, naming the operator and a list of employees, each
 * identified by both mdtUserId and essUserId.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 批量删除员工入参
 *
 */
public class DeleteEnterpriseEmployeeBatchInput implements Serializable {

    /**
     * 操作人ID，必传
     */
    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    /**
     * 员工列表
     */
    List<Employee> employeeList;

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    /**
     * Both ids are required when an Employee is validated on its own.
     */
    public static class Employee {

        /**
         * 门店通用户ID，必传
         */
        @NotNull(message = "门店通用户ID[mdtUserId]不能为空")
        private Long mdtUserId;

        /**
         * 电子签平台用户ID，必传
         */
        @NotBlank(message = "电子签平台用户ID[essUserId]不能为空")
        private String essUserId;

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

}
