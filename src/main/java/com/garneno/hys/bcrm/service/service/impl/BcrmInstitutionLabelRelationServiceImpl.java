/*
 * Replaces an institution's set of business labels and keeps a history of each change. updateLabel
 * reads the live relations and soft-deletes them. It then inserts one relation for each distinct
 * requested label detail id and saves a record of the old and new ids through the label-records
 * service. These steps run in one transaction, so a failure in any of them rolls back all of them.
 * getLabelByInstitutionId simply delegates to a custom mapper query.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionLabelRelationMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRelation;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRecordsService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRelationService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 机构标签关系 服务实现类
 * </p>
 */
@Service
public class BcrmInstitutionLabelRelationServiceImpl extends ServiceImpl<BcrmInstitutionLabelRelationMapper, BcrmInstitutionLabelRelation> implements BcrmInstitutionLabelRelationService {

    @Resource
    private BcrmInstitutionLabelRecordsService bcrmInstitutionLabelRecordsService;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll the transaction back too, not
     * only runtime ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateLabel(Long institutionId, List<Long> labelDetailIds, String author) {
        // One timestamp is shared by the soft delete, the new relations and the change record, so
        // they line up.
        Date now = new Date();
        // 当前生效的标签
        List<BcrmInstitutionLabelRelation> oldList = baseMapper.selectList(new LambdaQueryWrapper<BcrmInstitutionLabelRelation>()
                .eq(BcrmInstitutionLabelRelation::getInstitutionId, institutionId)
                .eq(BcrmInstitutionLabelRelation::getDel, DeleteType.NORMAL.code)
                .orderByAsc(BcrmInstitutionLabelRelation::getId));
        // 逻辑删除：将 del 置为记录自身的 id
        if (!oldList.isEmpty()) {
            // Uses the same filter as the read above, so it targets the rows just listed in
            // oldList. The update is skipped when there were none.
            baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionLabelRelation>()
                    .eq(BcrmInstitutionLabelRelation::getInstitutionId, institutionId)
                    .eq(BcrmInstitutionLabelRelation::getDel, DeleteType.NORMAL.code)
                    .set(BcrmInstitutionLabelRelation::getUpdateBy, author)
                    .set(BcrmInstitutionLabelRelation::getUpdateAt, now)
                    .setSql("del = id"));
        }
        // 新增标签关系
        List<Long> newIds = labelDetailIds.stream().distinct().collect(Collectors.toList());
        // Duplicates are removed with first-seen order kept; for example, [5, 3, 5] becomes [5,
        // 3]. An empty list still clears all labels and writes a record, while a null list throws
        // NullPointerException and the soft delete rolls back.
        List<BcrmInstitutionLabelRelation> saveList = newIds.stream().map(detailId -> {
            BcrmInstitutionLabelRelation relation = new BcrmInstitutionLabelRelation();
            // Ids are assigned up front with IdWorker rather than left to the insert.
            relation.setId(IdWorker.getId());
            relation.setInstitutionId(institutionId);
            relation.setBusinessLabelDetailId(detailId);
            relation.setDel(DeleteType.NORMAL.code);
            relation.setCreateBy(author);
            relation.setUpdateBy(author);
            relation.setCreateAt(now);
            relation.setUpdateAt(now);
            return relation;
        }).collect(Collectors.toList());
        if (!saveList.isEmpty()) {
            this.saveBatch(saveList);
        }
        // 变更记录
        BcrmInstitutionLabelRecords records = new BcrmInstitutionLabelRecords();
        records.setId(IdWorker.getId());
        records.setInstitutionId(institutionId);
        // Old ids are joined in ascending relation-id order; for example, relations for details 7
        // then 3 give "7,3". With no previous labels the string is empty.
        records.setOldLabelDetailIds(oldList.stream().map(r -> String.valueOf(r.getBusinessLabelDetailId())).collect(Collectors.joining(",")));
        // New ids keep the deduplicated request order; for example, [5, 3] gives "5,3".
        records.setNewLabelDetailIds(newIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
        records.setDel(DeleteType.NORMAL.code);
        records.setCreateBy(author);
        records.setCreateAt(now);
        // Saved in the same transaction, so a failed history write also undoes the label changes.
        bcrmInstitutionLabelRecordsService.save(records);
    }

    /**
     * Delegates to a custom mapper query that returns label detail objects for the institution; no
     * filtering is added here.
     */
    @Override
    public List<BcrmBusinessLabelDetailBo> getLabelByInstitutionId(Long institutionId) {
        return baseMapper.getLabelByInstitutionId(institutionId);
    }
}
