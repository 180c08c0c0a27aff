/*
 * Spring service for BcrmHandInstitutionBusinessAttr rows. Beside the inherited MyBatis-Plus CRUD,
 * it adds one query that fetches a bounded batch by hand status.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmHandInstitutionBusinessAttrMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessAttr;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionBusinessAttrService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BcrmHandInstitutionBusinessAttrServiceImpl extends ServiceImpl<BcrmHandInstitutionBusinessAttrMapper, BcrmHandInstitutionBusinessAttr> implements BcrmHandInstitutionBusinessAttrService {

    @Override
    public List<BcrmHandInstitutionBusinessAttr> getInstitutionBusinessAttrList(int limit, List<Integer> handStatus) {
        // last() appends the limit text verbatim after ORDER BY id ASC, so limit 50 with statuses
        // [0, 2] gives hand_status IN (0, 2) ORDER BY id ASC limit 50, lowest ids first.
        return baseMapper.selectList(new QueryWrapper<BcrmHandInstitutionBusinessAttr>()
                .in("hand_status", handStatus)
                .orderByAsc("id")
                .last(" limit " + limit)
        );
    }
}
