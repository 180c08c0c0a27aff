/*
 * Spring service for BcrmHandInstitution rows. It adds to the inherited MyBatis-Plus CRUD one
 * query that returns at most limit rows whose hand status is in the given list.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmHandInstitutionMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BcrmHandInstitutionServiceImpl extends ServiceImpl<BcrmHandInstitutionMapper, BcrmHandInstitution> implements BcrmHandInstitutionService {

    @Override
    public List<BcrmHandInstitution> getInstitutionList(int limit, List<Integer> handStatus) {
        // Rows come back in ascending id order, and last() adds the limit text unchanged at the
        // end; limit 20 with statuses [1] ends the SQL in hand_status IN (1) ORDER BY id ASC limit
        // 20.
        return baseMapper.selectList(new QueryWrapper<BcrmHandInstitution>()
                .in("hand_status", handStatus)
                .orderByAsc("id")
                .last(" limit " + limit)
        );
    }
}
