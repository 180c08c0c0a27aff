/*
 * Holds one customer search hit: id, name, address and province code, all as Strings.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 拜访客户查询返回 */
public class VisitCustomSearchResp implements Serializable {

    private String customerId;

    private String customerName;

    private String customerAddress;

    /**
     * A code only, with no matching province name field in this class.
     */
    private String provinceCode;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
