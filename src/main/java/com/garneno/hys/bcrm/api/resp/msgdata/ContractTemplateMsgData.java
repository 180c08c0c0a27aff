/*
 * Holds a contract template message with a template id and name, the operating user id, an operate
 * time and an Integer availability value, each behind a plain getter and setter. Like
 * ContractStatusChangeMsgData, it implements EssMsgData.
 */
package com.garneno.hys.bcrm.api.resp.msgdata;

import java.util.Date;

/** 合同模板消息 */
public class ContractTemplateMsgData implements EssMsgData {

    private String templateId;

    private String templateName;

    private String operatorUserId;

    /**
     * operateTime is a mutable Date kept and returned by reference, so a caller that changes the
     * returned instance changes this message.
     */
    private Date operateTime;

    /**
     * templateAvailable is a nullable Integer, and this class defines no allowed values for it.
     */
    private Integer templateAvailable;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public Integer getTemplateAvailable() {
        return templateAvailable;
    }

    public void setTemplateAvailable(Integer templateAvailable) {
        this.templateAvailable = templateAvailable;
    }
}
