/*
 * Holds a customer-name filter and Integer paging for a visit-customer search, with plain
 * accessors.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 拜访客户查询参数 */
public class VisitCustomSearchReq implements Serializable {

    private String customerName;

    /**
     * Defaults to page 1, and pageSize defaults to 10. Both are non-null unless a setter passes
     * null.
     */
    private Integer pageIndex = 1;

    private Integer pageSize = 10;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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
