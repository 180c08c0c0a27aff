/*
 * Handles the customer-visit feature: searching approved institutions to visit and saving a visit
 * record along with its attached files. The listing reads institutions through a paged query and
 * maps them to lightweight response rows. The save method builds the visit entity and then its
 * file rows in one transaction, and each file row points to the visit by the id generated here.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.hys.bcrm.api.constants.ApplyStatusEnum;
import com.garneno.hys.bcrm.api.req.VisitCustomSearchReq;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.VisitCustomSaveReq;
import com.garneno.hys.bcrm.api.resp.VisitCustomSearchResp;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionMapper;
import com.garneno.hys.bcrm.dao.mapper.BcrmVisitRecordsFileMapper;
import com.garneno.hys.bcrm.dao.mapper.BcrmVisitRecordsMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecords;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;
import com.garneno.hys.bcrm.service.business.VisitBusinessService;
import com.garneno.hys.bcrm.service.enums.DeleteType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VisitBusinessServiceImpl implements VisitBusinessService {


    @Resource
    private BcrmVisitRecordsMapper bcrmVisitRecordsMapper;

    @Resource
    private BcrmVisitRecordsFileMapper bcrmVisitRecordsFileMapper;

    @Resource
    private BcrmInstitutionMapper bcrmInstitutionMapper;


    @Override
    public BasePage<VisitCustomSearchResp> visitCustomList(VisitCustomSearchReq req) {
        // Raw BasePage; current and total are always set, while records stay unset when the page
        // is empty.
        BasePage basePage=new BasePage();


        // Page number and size come straight from the request; the paging plugin applies them to
        // the query.
        Page<BcrmInstitution> page = new Page<>(req.getPageIndex(), req.getPageSize());
        LambdaQueryWrapper<BcrmInstitution> wq =new LambdaQueryWrapper<>();

        // The name filter is a LIKE match that is added only when a non-blank name is given; the
        // approval filter always applies.
        wq.like(StringUtils.isNotBlank(req.getCustomerName()),BcrmInstitution::getInstitutionName,req.getCustomerName());
        wq.eq(BcrmInstitution::getApprovalStatus,ApplyStatusEnum.agree.code);
        IPage<BcrmInstitution> bcrmInstitutionIPage = bcrmInstitutionMapper.selectPage(page, wq);

        List<BcrmInstitution> records = bcrmInstitutionIPage.getRecords();
        basePage.setCurrent(bcrmInstitutionIPage.getCurrent());

        basePage.setTotal(bcrmInstitutionIPage.getTotal());

               if(CollUtil.isEmpty(records)){
                   return basePage;
               }



       List<VisitCustomSearchResp>respList= records.stream().map(record -> {
           VisitCustomSearchResp resp = new VisitCustomSearchResp();
            // The id is converted to text for the response, for example 123 becomes "123".
            resp.setCustomerId(record.getId() + "");
            resp.setCustomerName(record.getInstitutionName());
            resp.setCustomerAddress(record.getAddress());
            resp.setProvinceCode(record.getProvinceCode());
           return resp;

       }).collect(Collectors.toList());

        basePage.setRecords(respList);

        return basePage;
    }

    /**
     * Any exception, including a number parse failure below, rolls back both the visit insert and
     * the file insert together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long visitCustomSave(VisitCustomSaveReq req) {

        BcrmVisitRecords  entity=new BcrmVisitRecords();

        // Long.valueOf and Integer.valueOf throw on text that is not a number, which aborts the
        // save before anything is inserted.
        entity.setCustomerId(Long.valueOf(req.getCustomerId()));
        entity.setCustomerName(req.getCustomerName());
        entity.setCustomerAddress(req.getCustomerAddress());
        entity.setManagerName(req.getZiyName());
        entity.setZiyCode(req.getZiyCode());
        entity.setZiyRegion(req.getZiyRegion());
        entity.setProvinceCode(req.getProvinceCode());

        entity.setManagerAddress(req.getVisitAddress());
        entity.setManagerLat(NumberUtil.toBigDecimal(req.getVisitLat()));
        entity.setManagerLng(NumberUtil.toBigDecimal(req.getVisitLng()));
        entity.setIntentionalType(Integer.valueOf(req.getIntentionalType()));

        entity.setNote(req.getNote());
        // The id is generated before the insert so that the file rows below can reference it as
        // their visitRecordId.
        entity.setId(IdWorker.getId());
        entity.setNoIntentionalType(req.getNoIntentionalType());
        entity.setHasIntentionalType(req.getHasIntentionalType());

        entity.setO2oOperationType(req.getO2oOperationType());
        entity.setContractSignStatus(req.getContractSignStatus());
        entity.setDel(DeleteType.NORMAL.code);

        bcrmVisitRecordsMapper.insert(entity);

        List<BcrmVisitRecordsFile> list = new ArrayList<>();
        // Files are inserted in one batch call only when the list is non-empty; each file's type
        // and business type must be numeric text, or the whole save rolls back.
        if (CollUtil.isNotEmpty(req.getFileList())) {
            for (VisitCustomSaveReq.FileInfo file : req.getFileList()) {
                BcrmVisitRecordsFile bcrmVisitRecordsFile = new BcrmVisitRecordsFile();
                bcrmVisitRecordsFile.setFileAddress(file.getFileAddress());
                bcrmVisitRecordsFile.setFileName(file.getFileName());
                bcrmVisitRecordsFile.setFileTime(file.getFileTime());
                bcrmVisitRecordsFile.setVisitRecordId(entity.getId());
                bcrmVisitRecordsFile.setFileUrl(file.getFileUrl());
                bcrmVisitRecordsFile.setFileType(Integer.valueOf(file.getType()));
                bcrmVisitRecordsFile.setBusinessType(Integer.valueOf(file.getBusinessType()));
                bcrmVisitRecordsFile.setId(IdWorker.getId());
                bcrmVisitRecordsFile.setDel(DeleteType.NORMAL.code);
                list.add(bcrmVisitRecordsFile);
            }
            bcrmVisitRecordsFileMapper.batchInsert(list);
        }

        // Returns the generated visit id, which is the same value stored on every file row.
        return entity.getId();
    }
}
