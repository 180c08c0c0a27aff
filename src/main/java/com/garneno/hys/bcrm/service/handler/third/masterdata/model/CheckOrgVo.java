/*
 * Carries the response of the master data institution interface: a numeric status and message at
 * the top level, and a nested Data holding a terminal id and a verification status. Every field is
 * a boxed type, so each may be null when the response leaves it out, and callers must check before
 * unboxing. Data also implements Serializable, which CheckOrgVo needs because Java serialization
 * fails on a field value that is not serializable.
 */
package com.garneno.hys.bcrm.service.handler.third.masterdata.model;

import java.io.Serializable;

/** 主数据机构接口返回 */
public class CheckOrgVo implements Serializable {

    private Long status;

    private String msg;

    private Data data;

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** 主数据机构信息 */
    public static class Data implements Serializable {

        private String terminalId;

        private Long verifyStatus;

        public String getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public Long getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(Long verifyStatus) {
            this.verifyStatus = verifyStatus;
        }
    }
}
