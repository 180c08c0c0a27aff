/*
 * MyBatis-Plus entity for bcrm_hand_institution_business_system rows: a districustId, a
 * handStatus, the time a row was handled and an error message. The mapper's selectHandList reads
 * rows whose handStatus is in a given list and returns them summarised by districustId.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 机构业务系统同步数据 */
@TableName("bcrm_hand_institution_business_system")
public class BcrmHandInstitutionBusinessSystem implements Serializable {

    private String districustId;
    /**
     * The value selectHandList filters on; the class puts no limit on its values.
     */
    private Integer handStatus;
    private Date handTime;
    private String errorMsg;

    public String getDistricustId() {
        return districustId;
    }

    public void setDistricustId(String districustId) {
        this.districustId = districustId;
    }

    public Integer getHandStatus() {
        return handStatus;
    }

    public void setHandStatus(Integer handStatus) {
        this.handStatus = handStatus;
    }

    public Date getHandTime() {
        return handTime;
    }

    public void setHandTime(Date handTime) {
        this.handTime = handTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
