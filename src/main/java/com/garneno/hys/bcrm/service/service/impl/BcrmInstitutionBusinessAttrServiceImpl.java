/*
 * Reads and soft-deletes the business attribute rows of institutions. Both readers return only
 * rows whose del column holds DeleteType.NORMAL.code, for one institution or for a list of them.
 * delByInstitutionId marks all of an institution's rows deleted in one SQL update and stamps the
 * author and time.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionBusinessAttrMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessAttrService;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BcrmInstitutionBusinessAttrServiceImpl extends ServiceImpl<BcrmInstitutionBusinessAttrMapper, BcrmInstitutionBusinessAttr> implements BcrmInstitutionBusinessAttrService {

    @Override
    public List<BcrmInstitutionBusinessAttr> getInstitutionAttrById(Long institutionId) {
        return baseMapper.selectList(new QueryWrapper<BcrmInstitutionBusinessAttr>()
                .eq("institution_id", institutionId)
                .eq("del", DeleteType.NORMAL.code)
        );
    }

    @Override
    public List<BcrmInstitutionBusinessAttr> getInstitutionAttrByIds(List<Long> institutionIds) {
        // A null or empty list returns an empty immutable list without querying, so no IN clause
        // with no values is sent.
        if (CollectionUtils.isEmpty(institutionIds)){
            return Collections.emptyList();
        }
        return baseMapper.selectList(new QueryWrapper<BcrmInstitutionBusinessAttr>()
                .in("institution_id", institutionIds)
                .eq("del", DeleteType.NORMAL.code)
        );
    }

    /**
     * The update has no del filter, so rows that are already deleted match too and get a new
     * updater and time, while del = id leaves their marker as it was. Passing null as the entity
     * means only the wrapper's set clauses are written.
     */
    @Override
    public void delByInstitutionId(Long institutionId, String author) {
        // 逻辑删除：将 del 置为记录自身的 id
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionBusinessAttr>()
                .eq(BcrmInstitutionBusinessAttr::getInstitutionId, institutionId)
                .set(BcrmInstitutionBusinessAttr::getUpdateBy, author)
                .set(BcrmInstitutionBusinessAttr::getUpdateAt, new Date())
                .setSql("del = id")
        );
    }
}
