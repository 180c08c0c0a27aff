/*
 * Holds paging and filters for a page query of e-sign contract templates. These are a current page
 * and size with defaults, an optional list of template ids, and Long filters for type, status and
 * availability.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.List;

/** 电子签合同模版分页查询参数 */
public class QueryEssContractTemplatesReq implements Serializable {

    /**
     * Paging uses current and size, which default to page 1 with 10 per page.
     */
    private Long current = 1L;

    private Long size = 10L;

    /**
     * Has no default, so an unset list is null rather than empty. The type, status and
     * availability filters are also null until set.
     */
    private List<String> templateIdList;

    private Long templateType;

    private Long status;

    private Long available;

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

    public List<String> getTemplateIdList() {
        return templateIdList;
    }

    public void setTemplateIdList(List<String> templateIdList) {
        this.templateIdList = templateIdList;
    }

    public Long getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Long templateType) {
        this.templateType = templateType;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getAvailable() {
        return available;
    }

    public void setAvailable(Long available) {
        this.available = available;
    }
}
