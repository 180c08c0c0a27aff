/*
 * Groups two BcrmInstitution lists, updateInfoList and createInfoList, with a handList of
 * BcrmHandInstitution entries.
 */
package com.garneno.hys.bcrm.dao.entity;

import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 机构同步结果 */
public class InstitutionSyncBo implements Serializable {

    /**
     * Both BcrmInstitution lists start as empty ArrayLists, so callers can add through the getters
     * right away. handList has no initializer and is null until setHandList is called.
     */
    private List<BcrmInstitution> updateInfoList = new ArrayList<>();
    private List<BcrmInstitution> createInfoList = new ArrayList<>();
    private List<BcrmHandInstitution> handList;

    public List<BcrmInstitution> getUpdateInfoList() {
        return updateInfoList;
    }

    /**
     * Replaces the list reference, so the new list may be null or shared with the caller.
     */
    public void setUpdateInfoList(List<BcrmInstitution> updateInfoList) {
        this.updateInfoList = updateInfoList;
    }

    public List<BcrmInstitution> getCreateInfoList() {
        return createInfoList;
    }

    public void setCreateInfoList(List<BcrmInstitution> createInfoList) {
        this.createInfoList = createInfoList;
    }

    public List<BcrmHandInstitution> getHandList() {
        return handList;
    }

    public void setHandList(List<BcrmHandInstitution> handList) {
        this.handList = handList;
    }
}
