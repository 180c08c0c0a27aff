/*
 * Describes one page of a contract template query: paging, the operator, an optional template-id
 * filter and flags for extra content. With the no-arg constructor, paging starts at page 1 with 20
 * rows, contentType at 0 and both flags at false. Callers override only the values they need, and
 * validation checks the paging and operator fields.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class QueryContractTemplatesInput implements Serializable {


    /**
     * 页码
     */
    @NotNull(message = "页码[current]不能为空")
    @Min(value = 1, message = "页码[current]不能小于1")
    private Long current = 1L;

    /**
     * 每页条数
     */
    @NotNull(message = "每页条数[size]不能为空")
    @Max(value = 200, message = "每页条数[size]不能大于200")
    private Long size = 20L;

    /**
     * 操作人ID[必填]
     */
    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    /**
     * 合同类型[可选] 默认为0
     */
    private Long contentType = 0L;

    /**
     * 是否带预览地址[可选] 默认为false
     */
    private Boolean withPreviewUrl = false;

    /**
     * 模板ID列表
     */
    private List<String> templateIdList;

    /**
     * 是否包含源数据 默认为false
     */
    private Boolean withSourceData = false;


    public Long getCurrent() {
        return current;
    }

    public void setCurrent(Long current) {
        this.current = current;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public Long getContentType() {
        return contentType;
    }

    public void setContentType(Long contentType) {
        this.contentType = contentType;
    }

    public Boolean getWithPreviewUrl() {
        return withPreviewUrl;
    }

    public void setWithPreviewUrl(Boolean withPreviewUrl) {
        this.withPreviewUrl = withPreviewUrl;
    }

    public List<String> getTemplateIdList() {
        return templateIdList;
    }

    public void setTemplateIdList(List<String> templateIdList) {
        this.templateIdList = templateIdList;
    }

    /**
     * The Boolean wrapper allows null, which replaces the false default and is not rejected by any
     * constraint here.
     */
    public Boolean getWithSourceData() {
        return withSourceData;
    }

    public void setWithSourceData(Boolean withSourceData) {
        this.withSourceData = withSourceData;
    }
}
