// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 模板签署方 */
public class Recipient {

    /**
     * Plain fields without JSON mapping, unlike the SDK model, which extends AbstractModel and
     * serializes each field under its API name.
     */
    private String recipientId;
    private String recipientType;
    private String roleName;
    private String description;
    private Boolean requireSign;
    private Long routingOrder;

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public String getRecipientType() {
        return recipientType;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getRequireSign() {
        return requireSign;
    }

    public void setRequireSign(Boolean requireSign) {
        this.requireSign = requireSign;
    }

    public Long getRoutingOrder() {
        return routingOrder;
    }

    public void setRoutingOrder(Long routingOrder) {
        this.routingOrder = routingOrder;
    }
}
