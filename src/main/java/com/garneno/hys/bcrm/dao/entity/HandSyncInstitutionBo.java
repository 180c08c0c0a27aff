/*
 * Carries a list of Integer handStatus values and an Integer type.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;
import java.util.List;

/** 机构同步任务参数 */
public class HandSyncInstitutionBo implements Serializable {

    private List<Integer> handStatus;
    private Integer type;

    public List<Integer> getHandStatus() {
        return handStatus;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getHandStatus; null is accepted.
     */
    public void setHandStatus(List<Integer> handStatus) {
        this.handStatus = handStatus;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
