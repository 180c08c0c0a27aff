// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 获取签署链接请求 */
public class CreateSchemeUrlRequest {

    private UserInfo operator;
    private String organizationName;
    private String name;
    private String mobile;
    private String endPoint;
    private String flowId;
    private Long pathType;
    private Long[] hides;

    public UserInfo getOperator() {
        return operator;
    }

    public void setOperator(UserInfo operator) {
        this.operator = operator;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public Long getPathType() {
        return pathType;
    }

    public void setPathType(Long pathType) {
        this.pathType = pathType;
    }

    /**
     * Unlike the SDK class, which also offers getHides, this stub has no getter for hides, so a
     * value set here cannot be read back.
     */
    public void setHides(Long[] hides) {
        this.hides = hides;
    }
}
