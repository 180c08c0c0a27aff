/*
 * Holds the input for requesting an embeddable web page: the operator, an optional business id and
 * the kind of resource to embed. Only operatorId and embedType carry constraints, and each must
 * contain at least one non-whitespace character.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * The Swagger annotations only describe this model in generated API documentation. The validation
 * annotations on the fields are what enforce required values.
 */
@ApiModel(value = "嵌入WEB页面入参信息")
public class EmbedEssWebInput implements Serializable {

    /**
     * 操作人ID
     */
    @NotBlank(message = "操作人ID[operatorId]不能为空")
    @ApiModelProperty(value = "操作人ID", required = true)
    private String operatorId;

    /**
     * 业务ID
     */
    private String businessId;

    /**
     * WEB嵌入资源类型
     */
    @NotBlank(message = "WEB嵌入资源类型（[embedType]不能为空")
    private String embedType;


    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getEmbedType() {
        return embedType;
    }

    public void setEmbedType(String embedType) {
        this.embedType = embedType;
    }
}
