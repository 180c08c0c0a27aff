/*
 * Keeps the detail rows of one business label in step with a submitted list, and reads them back.
 * updateLabelDetail sorts the submitted items into three groups. Stored live rows whose id is
 * missing from the list are soft-deleted, stored live rows whose id is present take the submitted
 * name, and items without an id become new rows. All three groups are written by one batch save
 * inside a transaction. Live rows hold Contants.del in del, and deleted rows hold their own id.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.constants.Contants;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto.LabelDetail;
import com.garneno.hys.bcrm.dao.mapper.BcrmBusinessLabelDetailMapper;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelDetailService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BcrmBusinessLabelDetailServiceImpl extends ServiceImpl<BcrmBusinessLabelDetailMapper, BcrmBusinessLabelDetail> implements BcrmBusinessLabelDetailService {

    @Override
    @Transactional
    public void updateLabelDetail(List<LabelDetail> labelDetail, Long businessLabelId, String author) {
        // Only items that carry an id refer to stored rows. An id that is already deleted or
        // belongs to another label matches neither query below, so it is ignored.
        List<Long> ids = labelDetail.stream().filter(info -> info.getId() != null).map(LabelDetail::getId).collect(Collectors.toList());
        //处理需要删除的标签
        List<BcrmBusinessLabelDetail> delList = baseMapper.selectList(new QueryWrapper<BcrmBusinessLabelDetail>()
                .notIn(!ids.isEmpty(), "id", ids)
                .eq("business_label_id", businessLabelId)
                .eq("del", Contants.del));
        delList.forEach(info -> {
            //若删除数据则将逻辑删除标识设置为id
            info.setDel(info.getId());
            info.setUpdateBy(author);
            info.setUpdateAt(new Date());
        });
        //处理需要更新的数据
        List<BcrmBusinessLabelDetail> updateList = ids.isEmpty() ? new ArrayList<>() : baseMapper.selectList(new QueryWrapper<BcrmBusinessLabelDetail>()
                .in("id", ids)
                .eq("business_label_id", businessLabelId)
                .eq("del", Contants.del));
        //建立id 标签名称映射关系
        Map<Long, String> map = labelDetail.stream().filter(info -> info.getId() != null).collect(Collectors.toMap(LabelDetail::getId, LabelDetail::getLabelName));
        // Duplicate ids make the toMap above throw IllegalStateException, and a null name makes it
        // throw NullPointerException, before anything is written. A blank name leaves the row
        // unchanged, but the row still goes to the batch save.
        updateList.forEach(info -> {
            String labelName = map.get(info.getId());
            if (StrUtil.isNotBlank(labelName)) {
                info.setLabelName(labelName);
                info.setUpdateBy(author);
                info.setUpdateAt(new Date());
            }
        });
        //处理需要添加的数据
        List<String> labelNames = labelDetail.stream().filter(info -> info.getId() == null).map(LabelDetail::getLabelName).collect(Collectors.toList());
        List<BcrmBusinessLabelDetail> saveList = labelNames.stream().map(labelName -> {
            BcrmBusinessLabelDetail bcrmBusinessLabelDetail = new BcrmBusinessLabelDetail();
            bcrmBusinessLabelDetail.setId(IdWorker.getId());
            bcrmBusinessLabelDetail.setBusinessLabelId(businessLabelId);
            bcrmBusinessLabelDetail.setLabelName(labelName);
            bcrmBusinessLabelDetail.setDel(Contants.del);
            bcrmBusinessLabelDetail.setCreateBy(author);
            bcrmBusinessLabelDetail.setUpdateBy(author);
            bcrmBusinessLabelDetail.setCreateAt(new Date());
            bcrmBusinessLabelDetail.setUpdateAt(new Date());
            return bcrmBusinessLabelDetail;
        }).collect(Collectors.toList());
        // Deletions, renames and inserts share one saveOrUpdateBatch call, so under @Transactional
        // they roll back together if any write fails.
        delList.addAll(updateList);
        delList.addAll(saveList);
        this.saveOrUpdateBatch(delList);
    }

    @Override
    public List<BcrmBusinessLabelDetail> getDetailById(Long id) {
        return baseMapper.selectList(new QueryWrapper<BcrmBusinessLabelDetail>()
                .eq("del", Contants.del)
                .eq("business_label_id", id));
    }

    /**
     * Joins the names in the order the query returns them, not the order of ids. Deleted rows are
     * included, and String.valueOf turns a null name into the text null.
     */
    @Override
    public String getLabelNameByIds(List<Long> ids) {
        List<BcrmBusinessLabelDetail> list = baseMapper.selectList(new QueryWrapper<BcrmBusinessLabelDetail>()
                .in("id", ids));
        return list.stream().map(BcrmBusinessLabelDetail::getLabelName).map(String::valueOf).collect(Collectors.joining(","));
    }
}
