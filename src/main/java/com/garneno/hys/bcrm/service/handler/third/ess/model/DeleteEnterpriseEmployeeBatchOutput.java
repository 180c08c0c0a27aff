/*
 * Result of a batch employee deletion, split into employees that were deleted and employees that
 * were not. Success entries carry the user's name and mobile along with both ids, while failure
 * entries keep both ids and add a reason. Neither list is constrained, and both start as null.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

/**
 * 批量删除员工出参对象
 *
 */
public class DeleteEnterpriseEmployeeBatchOutput implements Serializable {

    /**
     * Both lists are package-private; the class does not keep them disjoint, so one mdtUserId
     * could appear in both if a caller adds it to each.
     */
    List<EmployeeSuccess> successEmployList;

    List<EmployeeFailure> failureEmployList;

    public List<EmployeeSuccess> getSuccessEmployList() {
        return successEmployList;
    }

    public void setSuccessEmployList(List<EmployeeSuccess> successEmployList) {
        this.successEmployList = successEmployList;
    }

    public List<EmployeeFailure> getFailureEmployList() {
        return failureEmployList;
    }

    public void setFailureEmployList(List<EmployeeFailure> failureEmployList) {
        this.failureEmployList = failureEmployList;
    }

    /**
     * 删除成功的员工
     */
    public static class EmployeeSuccess {

        /**
         * 门店通用户ID
         */
        private Long mdtUserId;

        /**
         * 用户名称
         */
        private String userName;

        /**
         * 用户手机号
         */
        private String mobile;

        /**
         * 电子签平台用户ID
         */
        private String essUserId;

        /**
         * EmployeeSuccess holds mdtUserId, userName, mobile and essUserId with no constraints, so
         * any of them may be null.
         */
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

    /**
     * 删除失败的员工
     */
    public static class EmployeeFailure {

        /**
         * 门店通用户ID
         */
        private Long mdtUserId;

        /**
         * 电子签平台用户ID
         */
        private String essUserId;

        /**
         * 失败原因
         */
        private String failureReason;

        /**
         * EmployeeFailure keeps both ids, so the entry can be matched to the request's Employee by
         * either one.
         */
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

        /**
         * Free-text reason with no constraint; it stays null until set, and an empty string is not
         * rejected.
         */
        public String getFailureReason() {
            return failureReason;
        }

        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }

    }
}
