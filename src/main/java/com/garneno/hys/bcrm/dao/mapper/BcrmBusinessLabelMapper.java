package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;

import org.apache.ibatis.annotations.Param;

/** 业务标签 Mapper */
public interface BcrmBusinessLabelMapper extends BaseMapper<BcrmBusinessLabel> {

    /** 根据标签名称分页查询业务标签 */
    IPage<BcrmBusinessLabel> getLabelPage(Page<BcrmBusinessLabel> page, @Param("labelName") String labelName);

    /** 分页查询标签明细 */
    IPage<BcrmBusinessLabelDetailBo> getLabelDetail(Page<BcrmBusinessLabelDetailBo> page, @Param("businessType") Integer businessType, @Param("labelName") String labelName);
}
