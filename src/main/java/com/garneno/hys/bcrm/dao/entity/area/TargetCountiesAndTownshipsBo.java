/*
 * Holds two Integer population values as task parameters; both start as null and must be checked
 * before unboxing, and each caps at 2,147,483,647.
 */
package com.garneno.hys.bcrm.dao.entity.area;

import java.io.Serializable;

/** 目标县域乡镇任务参数 */
public class TargetCountiesAndTownshipsBo implements Serializable {

    private Integer countyPopulation;
    private Integer townPopulation;

    public Integer getCountyPopulation() {
        return countyPopulation;
    }

    public void setCountyPopulation(Integer countyPopulation) {
        this.countyPopulation = countyPopulation;
    }

    public Integer getTownPopulation() {
        return townPopulation;
    }

    public void setTownPopulation(Integer townPopulation) {
        this.townPopulation = townPopulation;
    }
}
