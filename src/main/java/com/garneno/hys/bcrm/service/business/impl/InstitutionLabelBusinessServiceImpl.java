/*
 * Manages business labels and their detail entries, and assigns those details to institutions.
 * Create and update check the business type against BusinessAttrTypeEnum and need at least one
 * named detail. They then write the label and its details inside one transaction, turning
 * persistence errors into BusinessException with a readable message. The read methods page or
 * fetch labels through the label services and map entity or BO rows to VOs, copying only the
 * fields the views need. Assigning labels to an institution checks every referenced detail and
 * label first, enforces single-select labels, and then hands the detail ids to the relation
 * service. Change records store detail ids as comma-separated text, which is turned back into
 * label names for display.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.api.constants.BusinessAttrTypeEnum;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.api.req.UpdateLabelDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BcrmBusinessLabelDetailVo;
import com.garneno.hys.bcrm.api.resp.BcrmBusinessLabelVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionLabelRecordsVo;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;
import com.garneno.hys.bcrm.service.business.InstitutionLabelBusinessService;
import com.garneno.hys.bcrm.service.business.converter.InstitutionLabelConverter;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.handler.exception.BusinessException;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelDetailService;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRecordsService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRelationService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.ibatis.exceptions.PersistenceException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
@Slf4j
public class InstitutionLabelBusinessServiceImpl implements InstitutionLabelBusinessService {

    @Autowired
    BcrmBusinessLabelService bcrmBusinessLabelService;

    @Autowired
    BcrmBusinessLabelDetailService bcrmBusinessLabelDetailService;

    @Autowired
    BcrmInstitutionService bcrmInstitutionService;

    @Autowired
    BcrmInstitutionLabelRelationService bcrmInstitutionLabelRelationService;

    @Autowired
    BcrmInstitutionLabelRecordsService bcrmInstitutionLabelRecordsService;


    @Override
    @Transactional
    public void createLabel(InstitutionLabelDto dto) {

        // getByCode returns null for an unknown business type code, which fails this assertion
        // before anything is written.
        Assert.notNull(BusinessAttrTypeEnum.getByCode(dto.getBusinessType()), "业务类型不合法");

        Assert.isTrue(CollUtil.isNotEmpty(dto.getLabelDetail()), "缺少标签明细");
        for (InstitutionLabelDto.LabelDetail labelDetail : dto.getLabelDetail()) {
            Assert.isTrue(ObjectUtil.isNotEmpty(labelDetail.getLabelName()), "缺少标签名称");
        }
        BcrmBusinessLabel bbl = InstitutionLabelConverter.convertInstitutionLabel(dto);

        // Each detail is linked to the id held by the converted label. That id is read here,
        // before save runs, so it must already be set on bbl.
        List<BcrmBusinessLabelDetail> bbldList = dto.getLabelDetail().stream().map(detail -> InstitutionLabelConverter.convertInstitutionLabelDetail(detail, bbl.getId(), dto.getAuthor())).collect(Collectors.toList());

        // The label row is saved before its details, and both run in the method's transaction. Any
        // exception is rethrown as a BusinessException rather than swallowed.
        try {
            bcrmBusinessLabelService.save(bbl);
            bcrmBusinessLabelDetailService.saveBatch(bbldList);
        } catch (DuplicateKeyException e) {
            log.error("创建标签出错。原因:" + e.getMessage(), e);
            throw new BusinessException("业务线或标签名称存在重复数据");
        } catch (Exception e) {
            log.error("创建标签出错。原因:" + e.getMessage(), e);
            throw new BusinessException("创建标签异常" + e.getMessage());
        }
    }

    @Override
    @Transactional
    public void updateLabel(InstitutionLabelDto dto) {
        Assert.notNull(dto.getId(), "缺少业务标签id");
        Assert.notNull(BusinessAttrTypeEnum.getByCode(dto.getBusinessType()), "业务类型不合法");

        Assert.isTrue(CollUtil.isNotEmpty(dto.getLabelDetail()), "缺少标签明细");

        for (InstitutionLabelDto.LabelDetail labelDetail : dto.getLabelDetail()) {
            Assert.isTrue(ObjectUtil.isNotEmpty(labelDetail.getLabelName()), "缺少标签名称");
        }

        // The label must already exist. Only its business type, options and audit fields are
        // overwritten below.
        BcrmBusinessLabel label = bcrmBusinessLabelService.getById(dto.getId());
        Assert.notNull(label, "业务标签不存在");

        label.setBusinessType(dto.getBusinessType());
        label.setOptions(dto.getOptions());
        label.setUpdateBy(dto.getAuthor());
        label.setUpdateAt(new Date());
        try {
            // Details are updated first; if this throws, the label row is not updated.
            bcrmBusinessLabelDetailService.updateLabelDetail(dto.getLabelDetail(), dto.getId(), dto.getAuthor());
            bcrmBusinessLabelService.updateById(label);
        }catch(PersistenceException e){
            throw new BusinessException("标签名称重复");
        } catch (Exception e) {
            log.error("更新标签出错。原因:" + e.getMessage(), e);
            throw new BusinessException("更新标签出错" + e.getMessage());
        }
    }

    @Override
    public BasePage<BcrmBusinessLabelVo> getLabelPage(String labelName, Long pageIndex, Long pageSize) {
        // Filtering and paging are left to the label service; the label name may narrow the
        // result.
        IPage<BcrmBusinessLabel> page = bcrmBusinessLabelService.getLabelPage(labelName, pageIndex, pageSize);
        BasePage<BcrmBusinessLabelVo> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());

        if (CollUtil.isNotEmpty(page.getRecords())) {
            basePage.setRecords(page.getRecords().stream().map(InstitutionLabelConverter::convertBusinessLabel).collect(Collectors.toList()));
        }
        // Runs one detail query per label on the page. Each VO gets only the id and name of its
        // details.
        basePage.getRecords().forEach(info -> {
            List<BcrmBusinessLabelDetail> list = bcrmBusinessLabelDetailService.getDetailById(info.getId());
            if (CollUtil.isNotEmpty(list)) {
                info.setDetail(list.stream().map(detail -> {
                    BcrmBusinessLabelDetailVo detailVo = new BcrmBusinessLabelDetailVo();
                    detailVo.setId(detail.getId());
                    detailVo.setLabelName(detail.getLabelName());
                    return detailVo;
                }).collect(Collectors.toList()));
            }
        });
        return basePage;
    }

    @Override
    public BcrmBusinessLabelVo getLabelById(String id) {
        // Returns null, not an exception, when no label has this id.
        BcrmBusinessLabel bcrmBusinessLabel = bcrmBusinessLabelService.getById(id);
        if (ObjectUtil.isNull(bcrmBusinessLabel)) {
            return null;
        }
        BcrmBusinessLabelVo vo = InstitutionLabelConverter.convertBusinessLabel(bcrmBusinessLabel);

        List<BcrmBusinessLabelDetail> list = bcrmBusinessLabelDetailService.getDetailById(vo.getId());
        if (CollUtil.isNotEmpty(list)) {
            vo.setDetail(list.stream().map(detail -> {
                BcrmBusinessLabelDetailVo detailVo = new BcrmBusinessLabelDetailVo();
                detailVo.setId(detail.getId());
                detailVo.setLabelName(detail.getLabelName());
                return detailVo;
            }).collect(Collectors.toList()));
        }

        return vo;
    }

    @Override
    public BasePage<BcrmBusinessLabelDetailVo> getLabelDetail(LabelDetailQueryDto dto) {
        // The BO rows already join detail and label data, so business label id and business type
        // come straight from each record.
        IPage<BcrmBusinessLabelDetailBo> page = bcrmBusinessLabelService.getLabelDetail(dto);
        BasePage<BcrmBusinessLabelDetailVo> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());

        if (CollUtil.isNotEmpty(page.getRecords())) {
            basePage.setRecords(page.getRecords().stream().map(record -> {
                BcrmBusinessLabelDetailVo detailVo = new BcrmBusinessLabelDetailVo();
                detailVo.setId(record.getId());
                detailVo.setBusinessLabelId(record.getBusinessLabelId());
                detailVo.setLabelName(record.getLabelName());
                detailVo.setBusinessType(record.getBusinessType());
                return detailVo;
            }).collect(Collectors.toList()));
        }

        return basePage;
    }

    @Override
    @Transactional
    public void institutionUpdateLabel(UpdateLabelDto dto) {
        // Everything below is validation; nothing is written until all checks pass, and one
        // failing assertion rejects the whole request.
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getById(dto.getInstitutionId());
        Assert.notNull(bcrmInstitution, "机构不存在");

        List<Long> labelIds = dto.getLabels().stream().map(UpdateLabelDto.Label::getBusinesslabeDetaillId).collect(Collectors.toList());
        // 1 先判断标签明细是否存在
        for (Long id : labelIds) {
            BcrmBusinessLabelDetail bbld = bcrmBusinessLabelDetailService.getById(id);
            // A detail marked deleted is treated the same as a missing one.
            Assert.isTrue(bbld != null && bbld.getDel().equals(DeleteType.NORMAL.code), "标签明细不存在");
        }

        List<Long> businesslabelIds = dto.getLabels().stream().map(UpdateLabelDto.Label::getBusinesslabelId).collect(Collectors.toList());

        // Duplicate business label ids are visited once per occurrence, so the checks repeat for
        // them.
        for (Long businesslabelId : businesslabelIds) {
            BcrmBusinessLabel bbl = bcrmBusinessLabelService.getById(businesslabelId);
            // 2 判断业务线是否存在
            Assert.isTrue(ObjectUtil.isNotNull(bbl) && bbl.getDel().equals(DeleteType.NORMAL.code), "业务标签不存在");

            //3 判断业务线是否是单选
            if (bbl.getOptions() == 1) {
                long count = businesslabelIds.stream().filter(i -> i.equals(businesslabelId)).count();
                BusinessAttrTypeEnum businessAttrType = BusinessAttrTypeEnum.getByCode(bbl.getBusinessType());
                Assert.isTrue(count < 2, "业务线:"+businessAttrType.getName()+"标签类型为单选,存在勾选多个，请检查!");
            }
        }
        // The full list of detail ids is passed on; how the old relations are replaced is up to
        // the relation service.
        bcrmInstitutionLabelRelationService.updateLabel(dto.getInstitutionId(), labelIds, dto.getAuthor());
    }

    @Override
    public List<BcrmBusinessLabelDetailVo> getInstitutionLabel(Long institutionId) {
        // Each BO already holds the detail id, its name, its business label id and its business
        // type, so no further lookups are made.
        List<BcrmBusinessLabelDetailBo> boList = bcrmInstitutionLabelRelationService.getLabelByInstitutionId(institutionId);

        return boList.stream().map(info -> {
            BcrmBusinessLabelDetailVo vo = new BcrmBusinessLabelDetailVo();
            vo.setId(info.getId());
            vo.setLabelName(info.getLabelName());
            vo.setBusinessLabelId(info.getBusinessLabelId());
            vo.setBusinessType(info.getBusinessType());
            return vo;
        }).collect(Collectors.toList());
    }

    @Override
    public BasePage<BcrmInstitutionLabelRecordsVo> getInstitutionLabelRecords(InstitutionLabelRecordsQueryDto dto) {
        // Paging and filtering by institution are done by the records service.
        IPage<BcrmInstitutionLabelRecords> page = bcrmInstitutionLabelRecordsService.getLabelRecordPageById(dto);
        BasePage<BcrmInstitutionLabelRecordsVo> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());

        basePage.setRecords(page.getRecords().stream().map(info -> {
            BcrmInstitutionLabelRecordsVo vo = new BcrmInstitutionLabelRecordsVo();
            vo.setId(info.getId());
            vo.setInstitutionId(info.getInstitutionId());
            //标签 ID转换展示详情
            if (StrUtil.isNotBlank(info.getOldLabelDetailIds())) {
                List<Long> oldList = Arrays.stream(info.getOldLabelDetailIds().split(",")).map(Long::parseLong).collect(Collectors.toList());
                String oldDetail = bcrmBusinessLabelDetailService.getLabelNameByIds(oldList);
                vo.setOldLabelDetail(oldDetail);
            }
            // Same conversion for the label set after the change; each record needs up to two name
            // lookups.
            if (StrUtil.isNotBlank(info.getNewLabelDetailIds())) {
                List<Long> newList = Arrays.stream(info.getNewLabelDetailIds().split(",")).map(Long::parseLong).collect(Collectors.toList());
                String newDetail = bcrmBusinessLabelDetailService.getLabelNameByIds(newList);
                vo.setNewLabelDetail(newDetail);
            }
            vo.setCreateBy(info.getCreateBy());
            vo.setCreateAt(info.getCreateAt());
            return vo;
        }).collect(Collectors.toList()));
        return basePage;
    }

}
