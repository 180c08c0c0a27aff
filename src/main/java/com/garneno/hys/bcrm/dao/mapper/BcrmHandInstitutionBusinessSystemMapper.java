package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.entity.BusinessSystemDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessSystem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 机构业务系统同步数据 Mapper */
public interface BcrmHandInstitutionBusinessSystemMapper extends BaseMapper<BcrmHandInstitutionBusinessSystem> {

    /** 按同步状态查询待处理的机构业务系统，按 districustId 汇总 */
    List<BusinessSystemDetailBo> selectHandList(@Param("count") int count, @Param("handStatus") List<Integer> handStatus);
}
