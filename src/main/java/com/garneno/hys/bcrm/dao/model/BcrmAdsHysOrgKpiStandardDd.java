/*
 * Maps one row of the bcrm_ads_hys_org_kpi_standard_dd table through MyBatis-Plus, which reads the
 * @TableName and @TableId annotations and, under its default naming, maps each camelCase field to
 * an underscore column, for example terminalId to terminal_id. Under the default null-skipping
 * field strategy, a field left null is omitted from inserts and updates, so setting a field to
 * null does not clear its column.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/** 好药师机构考核标准数据 */
@TableName("bcrm_ads_hys_org_kpi_standard_dd")
public class BcrmAdsHysOrgKpiStandardDd implements Serializable {

    /**
     * ASSIGN_ID lets MyBatis-Plus generate a Long id on insert when id is null; an id set
     * beforehand is kept.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    private String terminalId;
    private Date erpOnlineTime;
    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal; compare amounts with
     * compareTo, which returns 0 for those two.
     */
    private BigDecimal bondPaymentAmount;
    private String licenseChangeStatus;
    private String storeState;
    private Long del;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public Date getErpOnlineTime() {
        return erpOnlineTime;
    }

    public void setErpOnlineTime(Date erpOnlineTime) {
        this.erpOnlineTime = erpOnlineTime;
    }

    public BigDecimal getBondPaymentAmount() {
        return bondPaymentAmount;
    }

    public void setBondPaymentAmount(BigDecimal bondPaymentAmount) {
        this.bondPaymentAmount = bondPaymentAmount;
    }

    public String getLicenseChangeStatus() {
        return licenseChangeStatus;
    }

    public void setLicenseChangeStatus(String licenseChangeStatus) {
        this.licenseChangeStatus = licenseChangeStatus;
    }

    public String getStoreState() {
        return storeState;
    }

    public void setStoreState(String storeState) {
        this.storeState = storeState;
    }

    public Long getDel() {
        return del;
    }

    public void setDel(Long del) {
        this.del = del;
    }
}
