/*
 * Holds the paging values and institution filter for a visit-record query; a new instance asks for
 * page 1 with 10 rows until the setters change those defaults.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;

/** 拜访记录查询参数 */
public class VisitRecordQueryBo implements Serializable {

    private Long institutionId;
    /**
     * The setters store whatever they get, so passing null replaces these defaults with null
     * rather than restoring them.
     */
    private Integer pageIndex = 1;
    private Integer pageSize = 10;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
