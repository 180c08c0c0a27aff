/*
 * Fetches attachment rows for visit records by their record ids, using a MyBatis-Plus query
 * wrapper on the inherited base mapper.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmVisitRecordsFileMapper;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsFileService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class BcrmVisitRecordsFileServiceImpl extends ServiceImpl<BcrmVisitRecordsFileMapper, BcrmVisitRecordsFile> implements BcrmVisitRecordsFileService {


    @Override
    public List<BcrmVisitRecordsFile> queryListByRecordIds(List<Long> recordIds) {
        // A null or empty id list returns a new empty list without querying the database.
        if (CollectionUtils.isEmpty(recordIds)){
            return new ArrayList<>();
        }
        // Matches rows by visit_record_id with an IN clause; ids repeated in the input do not
        // repeat result rows.
        return baseMapper.selectList(new QueryWrapper<BcrmVisitRecordsFile>()
                .in("visit_record_id",recordIds));
    }
}
