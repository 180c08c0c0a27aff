package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRelation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 机构标签关系 Mapper */
public interface BcrmInstitutionLabelRelationMapper extends BaseMapper<BcrmInstitutionLabelRelation> {

    /** 查询机构的标签 */
    List<BcrmBusinessLabelDetailBo> getLabelByInstitutionId(@Param("institutionId") Long institutionId);
}
