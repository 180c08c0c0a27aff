/*
 * Serves four visit queries by turning request DTOs into query objects, passing them to the
 * visit-records service, and converting the returned rows into response views. The statistics page
 * and summary copy fields one by one. The visited list and the per-institution records each run
 * one extra batch lookup keyed on the current page's rows: store counts per street code, or
 * attachments per visit record id. Those results are merged in memory. Paging numbers (current,
 * size, total) always come from the service page, while records are filled only when that page
 * holds rows.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.api.req.VisitQueryDto;
import com.garneno.hys.bcrm.api.req.VisitRecordsQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BcrmVisitFileVo;
import com.garneno.hys.bcrm.api.resp.VisitRecordVo;
import com.garneno.hys.bcrm.api.resp.VisitStatisticsVo;
import com.garneno.hys.bcrm.api.resp.VisitedVo;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.entity.VisitQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitStatisticsBo;
import com.garneno.hys.bcrm.dao.entity.VisitedBo;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;
import com.garneno.hys.bcrm.service.business.VisitQueryBusinessService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsFileService;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 拜访查询业务层实现类
 */
@Service
public class VisitQueryBusinessServiceImpl implements VisitQueryBusinessService {
    /**
     * Shared logger; each query logs its converted input as JSON before calling the service.
     */
    private static final Logger log = LoggerFactory.getLogger(VisitQueryBusinessServiceImpl.class);

    /**
     * Injected by Spring; runs the main query for all four methods: statistics page, summary,
     * visited page and per-institution records.
     */
    @Autowired
    BcrmVisitRecordsService bcrmVisitRecordsService;
    /**
     * Supplies attachments for getVisitByInstitutionId only.
     */
    @Autowired
    BcrmVisitRecordsFileService bcrmVisitRecordsFileService;
    /**
     * Supplies per-street store counts for getVisitedPage only.
     */
    @Autowired
    BcrmInstitutionService bcrmInstitutionService;

    /**
     * 获取拜访统计列表
     *
     * @param dto 请求参数
     */
    @Override
    public BasePage<VisitStatisticsVo> getVisitStatisticsPage(VisitQueryDto dto) {
        VisitQueryBo bo = new VisitQueryBo();
        // Spring's copyProperties copies each readable property whose name matches a writable one
        // on the query object and whose type is assignable; a DTO field with no match is dropped
        // without error.
        BeanUtils.copyProperties(dto, bo);
        log.info("获取拜访统计列表，入参{}", JSONUtil.toJsonStr(bo));
        IPage<VisitStatisticsBo> page = bcrmVisitRecordsService.getVisitStatisticsPage(bo);

        // Paging numbers are taken straight from the service page, so total and current stay
        // correct even when no rows are mapped below.
        BasePage<VisitStatisticsVo> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());
        // CollUtil.isNotEmpty also treats null as empty; in that case the result keeps BasePage's
        // own default records.
        if (CollUtil.isNotEmpty(page.getRecords())) {
            // Only the seven listed fields are carried over to the view; any other field on the
            // statistics row is not exposed.
            basePage.setRecords(page.getRecords().stream().map(record -> {
                VisitStatisticsVo vo = new VisitStatisticsVo();
                vo.setManagerName(record.getManagerName());
                vo.setRegionName(record.getRegionName());
                vo.setVisitTotal(record.getVisitTotal());
                vo.setIntentionalNum(record.getIntentionalNum());
                vo.setUnIntentionalNum(record.getUnIntentionalNum());
                vo.setSignNum(record.getSignNum());
                vo.setO2oSignNum(record.getO2oSignNum());
                return vo;
            }).collect(Collectors.toList()));
        }

        return basePage;
    }

    /**
     * 获取拜访统计汇总
     *
     * @param dto 请求参数
     */
    @Override
    public VisitStatisticsVo getVisitStatisticsSummary(VisitQueryDto dto) {
        VisitQueryBo bo = new VisitQueryBo();
        BeanUtils.copyProperties(dto, bo);
        log.info("获取拜访统计汇总，入参{}", JSONUtil.toJsonStr(bo));
        VisitStatisticsBo resp = bcrmVisitRecordsService.getVisitStatisticsSummary(bo);

        VisitStatisticsVo vo = new VisitStatisticsVo();
        // A null summary returns a view with every count left at the view's defaults rather than
        // failing.
        if (resp != null) {
            // visitManagerNum is filled only in the summary; the paged statistics rows do not set
            // it.
            vo.setVisitManagerNum(resp.getVisitManagerNum());
            vo.setVisitTotal(resp.getVisitTotal());
            vo.setIntentionalNum(resp.getIntentionalNum());
            vo.setUnIntentionalNum(resp.getUnIntentionalNum());
            vo.setSignNum(resp.getSignNum());
            vo.setO2oSignNum(resp.getO2oSignNum());
        }

        return vo;
    }

    /**
     * 获取已拜访列表
     *
     * @param dto 请求参数
     */
    @Override
    public BasePage<VisitedVo> getVisitedPage(VisitQueryDto dto) {
        VisitQueryBo bo = new VisitQueryBo();
        BeanUtils.copyProperties(dto, bo);
        log.info("获取已拜访列表，入参{}", JSONUtil.toJsonStr(bo));
        IPage<VisitedBo> page = bcrmVisitRecordsService.getVisitedPage(bo);

        BasePage<VisitedVo> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());
        // Store counts are fetched in one batch for all street codes on the page rather than one
        // query per row; codes repeat when several institutions share a street and are passed on
        // as is.
        if (CollUtil.isNotEmpty(page.getRecords())) {
            //获取乡镇
            List<String> streetCodes = page.getRecords().stream().map(VisitedBo::getStreetCode).collect(Collectors.toList());
            log.info("批量查询乡镇开通好药师门店数，入参{}", JSONUtil.toJsonStr(streetCodes));
            List<InstitutionStoreCountBo> countList = bcrmInstitutionService.queryHysStoreCountByStreetCodes(streetCodes);
            // toMap keys by street code, so countList must hold each code at most once; a repeated
            // code throws IllegalStateException and fails the whole page.
            Map<String, InstitutionStoreCountBo> countMap = countList.stream().collect(Collectors.toMap(InstitutionStoreCountBo::getStreetCode, item -> item));

            basePage.setRecords(page.getRecords().stream().map(record -> {
                VisitedVo vo = new VisitedVo();
                vo.setInstitutionId(record.getInstitutionId());
                vo.setRegionName(record.getRegionName());
                vo.setCustomerName(record.getCustomerName());
                vo.setManagerName(record.getManagerName());
                vo.setVisitNum(record.getVisitNum());
                vo.setLastTimeVisit(record.getLastTimeVisit());
                vo.setInstitutionType(record.getInstitutionType());
                vo.setZiyCode(record.getZiyCode());
                vo.setUnintentionalReasons(record.getUnintentionalReasons());
                vo.setHasIntentionalReasons(record.getHasIntentionalReasons());
                vo.setIntentionalType(record.getIntentionalType());
                vo.setNote(record.getNote());
                vo.setProvinceName(record.getProvinceName());
                vo.setCityName(record.getCityName());
                vo.setAreaName(record.getAreaName());
                vo.setStreetName(record.getStreetName());
                vo.setTargetStreetType(record.getTargetStreetType());
                vo.setJoinSignStatus(record.getJoinSignStatus());
                vo.setBusinessLicenseStatus(record.getBusinessLicenseStatus());
                vo.setMarginStatus(record.getMarginStatus());
                vo.setErpStoreStatus(record.getErpStoreStatus());
                vo.setOnlineDate(record.getOnlineDate());
                vo.setFourUnifiedStatus(record.getFourUnifiedStatus());
                vo.setO2oOnlineStatus(record.getO2oOnlineStatus());
                vo.setO2oAgentOnlineStatus(record.getO2oAgentOnlineStatus());
                vo.setJhCooperationStatus(record.getJhCooperationStatus());

                // A street missing from the batch result leaves hysStoreCount unset on the view.
                if (countMap.get(record.getStreetCode()) != null) {
                    vo.setHysStoreCount(countMap.get(record.getStreetCode()).getHysStoreCount());
                }

                //是否入驻=“是” && 营业执照类型=“已变更好药师”/“已变更九州通” && 保证金=“已缴纳”/“免收” && erp门店=”正常营业“
                if (1 == record.getJoinSignStatus() &&
                        ("已变更好药师".equals(record.getBusinessLicenseStatus()) || "已变更九州通".equals(record.getBusinessLicenseStatus())) &&
                        ("已缴纳".equals(record.getMarginStatus()) || "免收".equals(record.getMarginStatus())) &&
                        ("正常营业".equals(record.getErpStoreStatus()))) {
                    // Reached only when all four conditions hold and overrides the value copied
                    // from the row. For example, joinSignStatus 1, license "已变更九州通", margin "免收"
                    // and ERP "正常营业" give 1. If the margin held any other text, the row's own
                    // fourUnifiedStatus would be kept, so this rule can raise the status to 1 but
                    // never lower it.
                    vo.setFourUnifiedStatus(1);//是
                }

                return vo;
            }).collect(Collectors.toList()));
        }

        return basePage;
    }

    /**
     * 根据机构Id获取拜访记录
     *
     * @param dto 请求参数
     */
    @Override
    public BasePage<VisitRecordVo> getVisitByInstitutionId(VisitRecordsQueryDto dto) {
        VisitRecordQueryBo bo = new VisitRecordQueryBo();
        BeanUtils.copyProperties(dto, bo);
        log.info("根据机构id获取拜访记录，入参{}", JSONUtil.toJsonStr(bo));
        IPage<VisitRecordBo> page = bcrmVisitRecordsService.getVisitRecordPage(bo);
        // Unlike the other queries, the whole result page is also logged, including every row.
        log.info("根据机构id获取拜访记录，出参{}", JSONUtil.toJsonStr(page));

        BasePage<VisitRecordVo> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());
        if (CollUtil.isNotEmpty(page.getRecords())) {
            //获取拜访Id
            List<Long> recordIds = page.getRecords().stream().map(VisitRecordBo::getRecordId).collect(Collectors.toList());
            // Attachments for every visit record on this page are loaded in one batch by record
            // id.
            log.info("根据拜访id查询附件，入参{}", JSONUtil.toJsonStr(recordIds));
            List<BcrmVisitRecordsFile> fileList = bcrmVisitRecordsFileService.queryListByRecordIds(recordIds);
            // groupingBy collects each record id's files into a list. For example, ids [5, 7] with
            // two files for 5 and none for 7 give {5: [a, b]}, so record 7 has no entry.
            Map<Long, List<BcrmVisitRecordsFile>> mapFile = fileList.stream().collect(Collectors.groupingBy(BcrmVisitRecordsFile::getVisitRecordId));

            basePage.setRecords(page.getRecords().stream().map(record -> {
                VisitRecordVo vo = new VisitRecordVo();
                vo.setVisitTime(record.getVisitTime());
                vo.setIntentionalType(record.getIntentionalType());
                vo.setManagerName(record.getManagerName());
                vo.setUnintentionalReasons(record.getUnintentionalReasons());
                vo.setNote(record.getNote());
                vo.setNoIntentionalType(record.getNoIntentionalType());
                vo.setContractSignStatus(record.getContractSignStatus());
                vo.setHasIntentionalType(record.getHasIntentionalType());
                vo.setO2oOperationType(record.getO2oOperationType());

                List<BcrmVisitRecordsFile> files = mapFile.get(record.getRecordId());
                // Records with no attachments leave files unset rather than getting an empty list.
                if (!CollectionUtils.isEmpty(files)) {
                    // Files keep the order returned by queryListByRecordIds within each record's
                    // group.
                    List<BcrmVisitFileVo> fileVos = files.stream().map(this::convertBcrmVisitRecordsFile).collect(Collectors.toList());
                    vo.setFiles(fileVos);
                }

                return vo;
            }).collect(Collectors.toList()));
        }

        return basePage;
    }

    /**
     * 转换为附件
     *
     * @param file 拜访记录附件
     */
    private BcrmVisitFileVo convertBcrmVisitRecordsFile(BcrmVisitRecordsFile file) {
        // Copies only name, URL, file type and business type; other columns of the file row are
        // not exposed.
        BcrmVisitFileVo vo = new BcrmVisitFileVo();
        vo.setFileName(file.getFileName());
        vo.setFileUrl(file.getFileUrl());
        vo.setFileType(file.getFileType());
        vo.setBusinessType(file.getBusinessType());
        return vo;
    }

}
