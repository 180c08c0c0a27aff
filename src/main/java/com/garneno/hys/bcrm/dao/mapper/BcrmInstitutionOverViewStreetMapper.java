package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionOverViewStreet;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 机构总览乡镇统计 Mapper */
public interface BcrmInstitutionOverViewStreetMapper extends BaseMapper<BcrmInstitutionOverViewStreet> {

    /** 按 adCode 批量新增或更新 */
    int insertOrUpdateBatch(@Param("list") List<BcrmInstitutionOverViewStreet> list);
}
