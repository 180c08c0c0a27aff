/*
 * Collects the filters and paging values of a visit query: manager name, ziyCode, region name,
 * customer name, province code, an Integer intentionalType and a visit time window. pageIndex and
 * pageSize default to 1 and 10, and every other field is null until set.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;
import java.util.Date;

/** 拜访查询参数 */
public class VisitQueryBo implements Serializable {

    /**
     * A setter can overwrite either default with null, 0 or a negative number; nothing here checks
     * them.
     */
    private Integer pageIndex = 1;
    private Integer pageSize = 10;
    private String managerName;
    /**
     * ziyCode is a plain string with no format check.
     */
    private String ziyCode;
    private String regionName;
    private String customerName;
    private String provinceCode;
    /**
     * intentionalType is an Integer whose allowed values are not defined in this class.
     */
    private Integer intentionalType;
    /**
     * visitTimeStart and visitTimeEnd are stored by reference, with no check that start precedes
     * end.
     */
    private Date visitTimeStart;
    private Date visitTimeEnd;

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

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getZiyCode() {
        return ziyCode;
    }

    public void setZiyCode(String ziyCode) {
        this.ziyCode = ziyCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Integer getIntentionalType() {
        return intentionalType;
    }

    public void setIntentionalType(Integer intentionalType) {
        this.intentionalType = intentionalType;
    }

    public Date getVisitTimeStart() {
        return visitTimeStart;
    }

    public void setVisitTimeStart(Date visitTimeStart) {
        this.visitTimeStart = visitTimeStart;
    }

    public Date getVisitTimeEnd() {
        return visitTimeEnd;
    }

    public void setVisitTimeEnd(Date visitTimeEnd) {
        this.visitTimeEnd = visitTimeEnd;
    }
}
