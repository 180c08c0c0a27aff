package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 拜访记录附件 Mapper */
public interface BcrmVisitRecordsFileMapper extends BaseMapper<BcrmVisitRecordsFile> {

    /** 批量新增附件 */
    int batchInsert(@Param("list") List<BcrmVisitRecordsFile> list);
}
