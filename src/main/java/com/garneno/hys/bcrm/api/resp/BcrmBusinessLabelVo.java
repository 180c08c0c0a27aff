/*
 * Returns a business label with its audit fields and its list of BcrmBusinessLabelDetailVo
 * entries, so a label and its details travel in one object. Business type, options and status are
 * Integer codes that are not interpreted here.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/** 业务标签 */
public class BcrmBusinessLabelVo implements Serializable {

    private Long id;

    private Integer businessType;

    /**
     * options and status are plain Integer codes with no default, so unset ones are null.
     */
    private Integer options;

    private Integer status;

    private String createBy;

    private String updateBy;

    /**
     * java.util.Date values are stored and returned by reference, so changing a returned Date
     * changes this object.
     */
    private Date createAt;

    private Date updateAt;

    /**
     * Null until set rather than an empty list, so readers should check before iterating.
     */
    private List<BcrmBusinessLabelDetailVo> detail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getOptions() {
        return options;
    }

    public void setOptions(Integer options) {
        this.options = options;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public Date getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    public List<BcrmBusinessLabelDetailVo> getDetail() {
        return detail;
    }

    public void setDetail(List<BcrmBusinessLabelDetailVo> detail) {
        this.detail = detail;
    }
}
