package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;

/** 业务标签明细 Mapper */
public interface BcrmBusinessLabelDetailMapper extends BaseMapper<BcrmBusinessLabelDetail> {
}
