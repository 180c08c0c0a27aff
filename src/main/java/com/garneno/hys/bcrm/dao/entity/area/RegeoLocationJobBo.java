/*
 * Carries an id range and an id list as job parameters; all three fields are nullable, and nothing
 * here checks that minId does not exceed maxId or that the list agrees with the range.
 */
package com.garneno.hys.bcrm.dao.entity.area;

import java.io.Serializable;
import java.util.List;

/** 机构逆地址编码任务参数 */
public class RegeoLocationJobBo implements Serializable {

    private Long minId;
    private Long maxId;
    private List<Long> idList;

    public Long getMinId() {
        return minId;
    }

    public void setMinId(Long minId) {
        this.minId = minId;
    }

    public Long getMaxId() {
        return maxId;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }
}
