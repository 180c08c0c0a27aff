/*
 * Copies staged institution data into the live institution tables in three phases that run one
 * after another: institutions first, then their business-type attributes, then their
 * business-system links. The last two phases find each institution by its districustId, which the
 * first phase has already written. Each phase pulls a capped page of staged rows, splits it into
 * batches and runs them on asyncInstitutionPool through one shared CompletionService. It waits for
 * all of those batches before pulling the next page. Staged rows are marked handStatus 1 when
 * synced or 2 when failed, with errorMsg and handTime. Institution batches are only prepared on
 * worker threads and written on the calling thread, while attribute and system batches are written
 * by the workers themselves.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.google.common.collect.Lists;
import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.api.constants.Contants;
import com.garneno.hys.bcrm.api.req.BcrmInstitutionDto;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessSystemVo;
import com.garneno.hys.bcrm.dao.entity.BusinessSystemDetailBo;
import com.garneno.hys.bcrm.dao.entity.HandSyncInstitutionBo;
import com.garneno.hys.bcrm.dao.entity.InstitutionSyncBo;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessAttr;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.business.HandSyncInstitutionBusinessService;
import com.garneno.hys.bcrm.service.business.InstitutionBusinessService;
import com.garneno.hys.bcrm.service.business.converter.InstitutionConverter;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionBusinessAttrService;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionBusinessSystemService;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessAttrService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;
import com.garneno.hys.task.api.feign.GdMapFeignClient;
import com.garneno.hys.task.api.req.GdRegeoQueryReq;
import com.garneno.hys.task.api.resp.BaseResult;
import com.garneno.hys.task.api.resp.GdRegeoResp;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

/**
 * Description: 同步客户数据
 */
@Service
public class HandSyncInstitutionBusinessServiceImpl implements HandSyncInstitutionBusinessService {
    private static final Logger log = LoggerFactory.getLogger(HandSyncInstitutionBusinessServiceImpl.class);

    @Autowired
    BcrmInstitutionService bcrmInstitutionService;
    @Autowired
    BcrmInstitutionBusinessAttrService bcrmInstitutionBusinessAttrService;
    @Autowired
    BcrmInstitutionBusinessSystemService bcrmInstitutionBusinessSystemService;
    @Autowired
    InstitutionBusinessService institutionBusinessService;
    @Autowired
    BcrmHandInstitutionService bcrmHandInstitutionService;
    @Autowired
    BcrmHandInstitutionBusinessAttrService bcrmHandInstitutionBusinessAttrService;
    @Autowired
    BcrmHandInstitutionBusinessSystemService bcrmHandInstitutionBusinessSystemService;
    /**
     * Reverse-geocoding client, called only from regeoInstitutionAddressInfo, which runs on worker
     * threads during the institution phase.
     */
    @Resource
    private GdMapFeignClient gdMapFeignClient;
    /**
     * Its underlying ThreadPoolExecutor backs the single CompletionService used by all three
     * phases, so its size bounds how many batches run at once.
     */
    @Resource
    private ThreadPoolTaskExecutor asyncInstitutionPool;

    /**
     * Blocks the caller until all three phases finish. param.getHandStatus() is passed to every
     * staged-row query and probe, and param.getType() is read only in phase three to pick the
     * delete mode. Exceptions inside batches are caught and logged, so this method normally
     * returns even when rows fail.
     */
    @Override
    public void handSyncInstitution(HandSyncInstitutionBo param) {
        // A handStatus of 1 is logged as full ("全量") and any other value as incremental; equals on
        // the boxed value throws if handStatus is null.
        String text = param.getHandStatus().equals(1) ? "全量" : "增量";
        log.info("开始同步数据," + text);
        log.info("开始处理机构");
        // One completion service serves all three phases. Each pass takes exactly as many results
        // as it submitted, so no result from one pass is read by a later pass or phase.
        CompletionService<InstitutionSyncBo> completionService = ThreadUtil.newCompletionService(asyncInstitutionPool.getThreadPoolExecutor());
        // Each pass handles one page and then probes with a page size of 1; the loop repeats while
        // the probe still returns a row.
        do {
            // Up to 9000 rows per pass, in batches of 500. For example, 9000 rows give 18 tasks,
            // and 1201 rows give three tasks of 500, 500 and 201.
            List<BcrmHandInstitution> listBi = bcrmHandInstitutionService.getInstitutionList(9000, param.getHandStatus());
            List<List<BcrmHandInstitution>> institutionBatches = Lists.partition(listBi, 500);
            for (List<BcrmHandInstitution> list : institutionBatches) {
                // A task makes one query for the existing institutions of its batch and fills an
                // InstitutionSyncBo with updates and creates. It writes nothing to the institution
                // table itself.
                completionService.submit(() -> {
                    try {
                        List<String> districustIds = list.stream().map(BcrmHandInstitution::getDistricustId).collect(Collectors.toList());
                        List<BcrmInstitution> jgList = bcrmInstitutionService.getInfoListByDistricustIds(districustIds);
                        // Keyed by districustId; when two existing institutions share one, the
                        // later one in the query result wins.
                        Map<String, BcrmInstitution> biMap = jgList.stream().collect(Collectors.toMap(BcrmInstitution::getDistricustId, bcrmInstitution -> bcrmInstitution, (k1, k2) -> k2));
                        InstitutionSyncBo syncBo = new InstitutionSyncBo();
                        for (BcrmHandInstitution bi : list) {
                            // handInstitution catches its own exceptions, so one bad row marks
                            // only itself and does not fail the batch.
                            handInstitution(bi, biMap, syncBo);
                        }
                        // Carries the staged rows with the status handInstitution gave them, so
                        // the calling thread can persist them after the institution writes.
                        syncBo.setHandList(list);
                        return syncBo;
                    } catch (Exception e1) {
                        // Only a failure outside the per-row handling lands here, such as the
                        // shared lookup query. The whole batch is then marked 2, and failBo gets
                        // no create or update entries, so only the staged statuses are written.
                        log.error("处理机构异常:" + e1.getMessage(), e1);
                        for (BcrmHandInstitution bi : list) {
                            bi.setErrorMsg("同步机构数据失败:" + e1.getMessage());
                            bi.setHandStatus(2);
                            bi.setHandTime(new Date());
                        }
                        InstitutionSyncBo failBo = new InstitutionSyncBo();
                        failBo.setHandList(list);
                        return failBo;
                    }
                });
            }
            // Takes one result per submitted batch, in completion order rather than submission
            // order. All institution writes of this phase happen here, one batch at a time, on the
            // calling thread.
            for (int i = 0; i < institutionBatches.size(); i++) {
                InstitutionSyncBo bo = null;
                try {
                    // The task catches Exception itself, so get() normally yields a bo. If it
                    // throws instead, bo stays null and no staged row of that batch gets a status
                    // update here.
                    bo = completionService.take().get();
                    if (!ObjectUtil.isNull(bo)) {
                        if (CollUtil.isNotEmpty(bo.getUpdateInfoList())) {
                            // Existing institutions are written first, independent of the
                            // duplicate check below.
                            bcrmInstitutionService.updateBatchById(bo.getUpdateInfoList());
                        }
                        // Stays empty when the batch has no creates, so then no staged row is
                        // flagged as a duplicate.
                        List<BcrmInstitution> noInsert = Lists.newArrayList();
                        if (CollUtil.isNotEmpty(bo.getCreateInfoList())) {
                            List<String> businessLicenseCode = bo.getCreateInfoList().stream().map(BcrmInstitution::getBusinessLicenseCode).collect(Collectors.toList());
                            // Looks up which of the new rows' business license codes already exist
                            // in the institution table.
                            List<BcrmInstitution> existBcrmInstitution = bcrmInstitutionService.getInfoByBusinessLicenseCodes(businessLicenseCode);
                            List<String> existBusinessLicenseCodes = existBcrmInstitution.stream().map(BcrmInstitution::getBusinessLicenseCode).collect(Collectors.toList());
                            // Only creates whose code is not yet stored are inserted. For example,
                            // with creates coded A and B and B already stored, insert is [A] and
                            // noInsert is [B].
                            List<BcrmInstitution> insert = bo.getCreateInfoList().stream().filter(info -> !existBusinessLicenseCodes.contains(info.getBusinessLicenseCode())).collect(Collectors.toList());
                            noInsert = bo.getCreateInfoList().stream().filter(info -> existBusinessLicenseCodes.contains(info.getBusinessLicenseCode())).collect(Collectors.toList());
                            bcrmInstitutionService.saveBatch(insert);
                        }
                        if (CollUtil.isNotEmpty(bo.getHandList())) {//去掉不符合入库条件 ，改变执行状态
                            // Matching is by business license code alone. Any staged row in the
                            // batch carrying a held-back code is marked, whichever path
                            // handInstitution sent it down.
                            List<String> notCode = noInsert.stream().map(BcrmInstitution::getBusinessLicenseCode).collect(Collectors.toList());
                            List<BcrmHandInstitution> toUpdate = bo.getHandList().stream().filter(info -> !notCode.contains(info.getBusinessLicenseCode())).collect(Collectors.toList());
                            // These rows get status 2 with "重复信用代码", replacing the status 1 that
                            // handInstitution set. In the A/B example, the row coded B becomes 2
                            // and the row coded A keeps 1.
                            List<BcrmHandInstitution> notUpdate = bo.getHandList().stream().filter(info -> notCode.contains(info.getBusinessLicenseCode())).peek(noupdate -> {
                                noupdate.setHandStatus(2);
                                noupdate.setErrorMsg("重复信用代码");
                                noupdate.setHandTime(new Date());
                            }).collect(Collectors.toList());
                            // Both groups are merged so every staged row of the batch is saved in
                            // one batch update.
                            toUpdate.addAll(notUpdate);
                            if (CollUtil.isNotEmpty(toUpdate)) {
                                bcrmHandInstitutionService.updateBatchById(toUpdate);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failed write marks every staged row of the batch as 2, including rows
                    // whose institution changes were already written earlier in this iteration.
                    log.error("同步机构数据修改失败:" + e.getMessage(), e);
                    if (bo != null && CollUtil.isNotEmpty(bo.getHandList())) {
                        for (BcrmHandInstitution bi : bo.getHandList()) {
                            bi.setErrorMsg("同步机构数据修改失败:" + e.getMessage());
                            bi.setHandStatus(2);
                            bi.setHandTime(new Date());
                        }
                        // This update is not inside a try, so if it throws, the exception leaves
                        // handSyncInstitution and the later phases do not run.
                        bcrmHandInstitutionService.updateBatchById(bo.getHandList());
                    }
                }
            }
        } while (CollUtil.isNotEmpty(bcrmHandInstitutionService.getInstitutionList(1, param.getHandStatus())));

        log.info("开始处理机构属性");
        // Phase two starts only after no staged institution row remains for the probe, so the
        // institutions it looks up are already written.
        do {
            // Up to 3600 rows per pass in batches of 200, which gives at most 18 tasks.
            List<BcrmHandInstitutionBusinessAttr> listBi = bcrmHandInstitutionBusinessAttrService.getInstitutionBusinessAttrList(3600, param.getHandStatus());
            List<List<BcrmHandInstitutionBusinessAttr>> attrBatches = Lists.partition(listBi, 200);
            for (List<BcrmHandInstitutionBusinessAttr> list : attrBatches) {
                // Workers write attributes and staged statuses themselves; the task returns null
                // on every path, so the result loop below only waits.
                completionService.submit(() -> {
                    try {
                        List<String> districustIds = list.stream().map(BcrmHandInstitutionBusinessAttr::getDistricustId).collect(Collectors.toList());
                        List<BcrmInstitution> jgList = bcrmInstitutionService.getInfoListByDistricustIds(districustIds);
                        // Maps districustId to institution id; on duplicate districustIds the
                        // later id wins.
                        Map<String, Long> biMap = jgList.stream().collect(Collectors.toMap(BcrmInstitution::getDistricustId, BcrmInstitution::getId, (k1, k2) -> k2));
                        for (BcrmHandInstitutionBusinessAttr bi : list) {
                            handInstitutionBusinessAttr(bi, biMap);
                        }
                    } catch (Exception e1) {
                        log.error("处理机构属性异常:" + e1.getMessage(), e1);
                        // Staged rows are updated one by one. If one of these updates throws, the
                        // rest stay unmarked and the exception reaches get() below as an
                        // ExecutionException.
                        for (BcrmHandInstitutionBusinessAttr bi : list) {
                            bi.setErrorMsg("同步机构业务类型数据失败:" + e1.getMessage());
                            bi.setHandStatus(2);
                            bi.setHandTime(new Date());
                            bcrmHandInstitutionBusinessAttrService.updateById(bi);
                        }
                        return null;
                    }
                    return null;
                });
            }
            // Waits for exactly attrBatches.size() results, so every attribute batch ends before
            // the probe and before phase three.
            for (int i = 0; i < attrBatches.size(); i++) {
                try {
                    completionService.take().get();
                } catch (Exception e) {
                    log.error("同步机构属性数据修改失败:" + e.getMessage(), e);
                }
            }
        } while (CollUtil.isNotEmpty(bcrmHandInstitutionBusinessAttrService.getInstitutionBusinessAttrList(1, param.getHandStatus())));

        log.info("开始处理机构系统关系");
        do {
            // Each BusinessSystemDetailBo holds a districustId and a JSON list of that
            // institution's system links, processed up to 3600 at a time in batches of 200.
            List<BusinessSystemDetailBo> listBi = bcrmHandInstitutionBusinessSystemService.getInstitutionBusinessSystem(3600, param.getHandStatus());
            List<List<BusinessSystemDetailBo>> systemBatches = Lists.partition(listBi, 200);
            for (List<BusinessSystemDetailBo> list : systemBatches) {
                completionService.submit(() -> {
                    try {
                        List<String> districustIds = list.stream().map(BusinessSystemDetailBo::getDistricustId).collect(Collectors.toList());
                        List<BcrmInstitution> jgList = bcrmInstitutionService.getInfoListByDistricustIds(districustIds);
                        Map<String, Long> biMap = jgList.stream().collect(Collectors.toMap(BcrmInstitution::getDistricustId, BcrmInstitution::getId, (k1, k2) -> k2));
                        for (BusinessSystemDetailBo bi : list) {
                            // param is passed so each row can choose between a full and a partial
                            // delete of existing links.
                            handInstitutionBusinessSystem(bi, biMap, param);
                        }
                    } catch (Exception e1) {
                        log.error("处理机构系统关系异常:" + e1.getMessage(), e1);
                        for (BusinessSystemDetailBo bi : list) {
                            // Status is written by districustId, not by row id, and each row gets
                            // its own call.
                            bcrmHandInstitutionBusinessSystemService.updateByDistricustId(bi.getDistricustId(), 2, "同步机构系统关系数据失败:" + e1.getMessage());
                        }
                        return null;
                    }
                    return null;
                });
            }
            // Drains one result per system batch before the probe decides whether another pass is
            // needed.
            for (int i = 0; i < systemBatches.size(); i++) {
                try {
                    completionService.take().get();
                } catch (Exception e) {
                    log.error("同步机构系统关系数据修改失败:" + e.getMessage(), e);
                }
            }
        } while (CollUtil.isNotEmpty(bcrmHandInstitutionBusinessSystemService.getInstitutionBusinessSystem(1, param.getHandStatus())));
        log.info("数据同步完成");
    }

    /**
     * 同步机构
     */
    private void handInstitution(BcrmHandInstitution bi, Map<String, BcrmInstitution> biMap, InstitutionSyncBo syncBo) {
        // Any exception while preparing this row marks only this row as 2; nothing is added to
        // syncBo for it.
        try {
            // A row without districustId cannot be matched or created and is marked 2 with
            // "缺少关键id".
            if (StrUtil.isNotBlank(bi.getDistricustId())) {
                BcrmInstitution bcrmInstitution = biMap.get(bi.getDistricustId());
                Long institutionId = null;
                if (bcrmInstitution != null) {
                    institutionId = bcrmInstitution.getId();
                }
                BcrmInstitutionDto dto = convertBcrmInstitutionDto(bi);
                // The update or create path is chosen by whether biMap held an institution for
                // this districustId.
                if (ObjectUtil.isNotNull(institutionId)) {//已存在
                    // Geocodes only when the address text changed. StrUtil.equals treats two nulls
                    // as equal, and when the addresses match no street fields are put on the dto.
                    if (!StrUtil.equals(bcrmInstitution.getAddress(), bi.getAddress())) {
                        GdRegeoResp.GdRegeoAddressComponentResp resp = regeoInstitutionAddressInfo(institutionId, bi.getLongitude(), bi.getLatitude());
                        if (resp != null) {
                            dto.setStreetName(resp.getTownship());
                            // streetCode is adcode followed by township, for example 110105 and T
                            // give 110105T. It is set only when both are non-blank, while
                            // streetName is set even when township is blank.
                            if (StrUtil.isNotBlank(resp.getTownship()) && StrUtil.isNotBlank(resp.getAdcode())) {
                                dto.setStreetCode(resp.getAdcode() + resp.getTownship());
                            }
                        }
                    }
                    // The dto now carries the id of the matched institution, so the update targets
                    // that row.
                    dto.setInstitutionId(institutionId);
                    syncBo.getUpdateInfoList().add(convertUpdate(dto));
                } else {//新建
                    // A new institution is always geocoded when both coordinates are present;
                    // institutionId is null here and is used only in the log line.
                    GdRegeoResp.GdRegeoAddressComponentResp resp = regeoInstitutionAddressInfo(institutionId, bi.getLongitude(), bi.getLatitude());
                    if (resp != null) {
                        dto.setStreetName(resp.getTownship());
                        if (StrUtil.isNotBlank(resp.getTownship()) && StrUtil.isNotBlank(resp.getAdcode())) {
                            dto.setStreetCode(resp.getAdcode() + resp.getTownship());
                        }
                    }
                    syncBo.getCreateInfoList().add(convertCreate(dto));
                }
                // Status 1 here only means the row was queued. The write happens on the calling
                // thread, which can still change it to 2 for a duplicate code or a failed write.
                bi.setHandStatus(1);
                bi.setHandTime(new Date());
            } else {
                log.info("同步机构数据失败，缺少关键id");
                bi.setErrorMsg("同步机构数据失败，缺少关键id");
                bi.setHandStatus(2);
                bi.setHandTime(new Date());
            }
        } catch (Exception e) {
            // The row is logged as JSON before being marked 2 with the exception message.
            log.error("同步机构数据失败，机构数据" + JSONUtil.toJsonStr(bi) + ",失败原因:" + e.getMessage(), e);
            bi.setErrorMsg("同步机构数据失败:" + e.getMessage());
            bi.setHandStatus(2);
            bi.setHandTime(new Date());
        }
    }

    /**
     * 同步机构属性
     */
    private void handInstitutionBusinessAttr(BcrmHandInstitutionBusinessAttr bi, Map<String, Long> biMap) {
        try {
            // A staged attribute row whose institution does not exist yet is marked 2 instead of
            // being retried.
            Long institutionId = biMap.get(bi.getDistricustId());
            if (ObjectUtil.isNotNull(institutionId)) {
                // Business types are comma-separated; "1,3" yields two attribute rows with types 1
                // and 3. A null businessType throws here and the row is marked 2 in the catch
                // below.
                String[] businessTypes = bi.getBusinessType().split(",");//分割业务类型
                List<BcrmInstitutionBusinessAttr> listAttr = Lists.newArrayList();
                for (String businessType : businessTypes) {
                    BcrmInstitutionBusinessAttr attr = convertBcrmInstitutionBusinessAttr(bi, businessType, institutionId);
                    listAttr.add(attr);
                }
                // All existing attributes of the institution are deleted before the new set is
                // saved, so a staged row replaces the whole set rather than adding to it.
                bcrmInstitutionBusinessAttrService.delByInstitutionId(institutionId, bi.getCreateBy());
                if (CollUtil.isNotEmpty(listAttr)) {
                    bcrmInstitutionBusinessAttrService.saveBatch(listAttr);
                }
                bi.setHandStatus(1);
                bi.setHandTime(new Date());
                // Each staged row is saved on its own call right after its institution's
                // attributes are written.
                bcrmHandInstitutionBusinessAttrService.updateById(bi);
            } else {
                log.info("同步机构业务类型数据失败，找不到机构");
                bi.setErrorMsg("同步机构业务类型数据失败，找不到机构");
                bi.setHandStatus(2);
                bi.setHandTime(new Date());
                bcrmHandInstitutionBusinessAttrService.updateById(bi);
            }
        } catch (Exception e) {
            // SLF4J fills the two placeholders with the JSON and the message and logs the trailing
            // exception with its stack trace.
            log.info("同步机构业务类型数据失败，数据:{},失败原因:{}", JSONUtil.toJsonStr(bi), e.getMessage(), e);
            bi.setErrorMsg("同步机构业务类型数据失败:" + e.getMessage());
            bi.setHandStatus(2);
            bi.setHandTime(new Date());
            bcrmHandInstitutionBusinessAttrService.updateById(bi);
        }
    }

    /**
     * 同步机构系统关系
     *
     * @param bi   数据
     * @param biMap 机构IDMap
     */
    private void handInstitutionBusinessSystem(BusinessSystemDetailBo bi, Map<String, Long> biMap, HandSyncInstitutionBo bo) {
        // Any exception, including unparsable JSON in jsonList, marks every staged row with this
        // districustId as 2.
        try {
            Long institutionId = biMap.get(bi.getDistricustId());
            if (ObjectUtil.isNotNull(institutionId)) {
                List<BcrmInstitutionBusinessSystem> bsList = Lists.newArrayList();
                // Each element of jsonList becomes one new link row with a fresh IdWorker id,
                // Contants.del and "同步数据" as creator and updater.
                List<BcrmInstitutionBusinessSystemVo> voList = JSONUtil.toList(bi.getJsonList(), BcrmInstitutionBusinessSystemVo.class);
                for (BcrmInstitutionBusinessSystemVo vo : voList) {
                    BcrmInstitutionBusinessSystem bs = new BcrmInstitutionBusinessSystem();
                    bs.setId(IdWorker.getId());
                    bs.setInstitutionId(institutionId);
                    bs.setBusinessSystem(vo.getBusinessSystem());
                    bs.setBusinessSystemInstitutionId(vo.getBusinessSystemInstitutionId());
                    bs.setBusinessSystemInstitutionName(vo.getBusinessSystemInstitutionName());
                    bs.setStatus(vo.getStatus());
                    bs.setOpenTime(vo.getOpenTime());
                    bs.setDel(Contants.del);
                    bs.setCreateBy("同步数据");
                    bs.setUpdateBy("同步数据");
                    bs.setCreateAt(new Date());
                    bs.setUpdateAt(new Date());
                    bsList.add(bs);
                }

                //全量走del删除  增量走负向清单
                if (bo.getType() == 1) {
                    // Type 1 deletes all existing links of the institution before saving the new
                    // ones.
                    bcrmInstitutionBusinessSystemService.delByInstitutionId(institutionId, "同步数据", null);
                } else {
                    // Any other type keeps existing links of these four business systems and
                    // deletes the rest, so links kept this way can sit next to newly saved ones.
                    List<String> notDel = Arrays.asList(BusinessSystemEnum.LSERP.code, BusinessSystemEnum.WDERP.code, BusinessSystemEnum.MDT.code, BusinessSystemEnum.SYNCELF.code);
                    bcrmInstitutionBusinessSystemService.delByInstitutionId(institutionId, "同步数据", notDel);
                }
                if (CollUtil.isNotEmpty(bsList)) {
                    bcrmInstitutionBusinessSystemService.saveBatch(bsList);
                }
                // Marks the staged rows for this districustId as synced with no error message.
                bcrmHandInstitutionBusinessSystemService.updateByDistricustId(bi.getDistricustId(), 1, null);
            } else {
                log.warn("同步机构系统关系数据失败，找不到机构");
                bcrmHandInstitutionBusinessSystemService.updateByDistricustId(bi.getDistricustId(), 2, "同步机构系统关系数据失败，找不到机构");
            }
        } catch (Exception e) {
            log.info("同步机构系统关系数据失败，数据:{},失败原因:{}", JSONUtil.toJsonStr(bi), e.getMessage(), e);
            bcrmHandInstitutionBusinessSystemService.updateByDistricustId(bi.getDistricustId(), 2, "同步机构系统关系数据失败:" + e.getMessage());
        }
    }

    /**
     * Copies the staged fields and adds fixed values: approvalStatus 1, multiInstitution 0, author
     * "同步数据" and, when the enum lookup finds it, regSource JGZSJ.
     */
    private BcrmInstitutionDto convertBcrmInstitutionDto(BcrmHandInstitution bi) {
        BcrmInstitutionDto bcrmInstitutionDto = new BcrmInstitutionDto();
        // The staged institutionId is a string and is converted only when non-empty; otherwise the
        // dto's id stays unset.
        if (StringUtils.isNotEmpty(bi.getInstitutionId())) {
            bcrmInstitutionDto.setInstitutionId(Convert.toLong(bi.getInstitutionId()));
        }

        bcrmInstitutionDto.setParentId(bi.getParentId());
        bcrmInstitutionDto.setDistricustId(bi.getDistricustId());
        bcrmInstitutionDto.setInstitutionName(bi.getInstitutionName());
        bcrmInstitutionDto.setInstitutionChargePerson(bi.getInstitutionChargePerson());
        bcrmInstitutionDto.setInstitutionChargePersonMobile(bi.getInstitutionChargePersonMobile());
        bcrmInstitutionDto.setBusinessLicenseCode(bi.getBusinessLicenseCode());
        bcrmInstitutionDto.setApprovalStatus(1);
        bcrmInstitutionDto.setLegalPerson(bi.getLegalPerson());
        bcrmInstitutionDto.setProvinceName(bi.getProvinceName());
        bcrmInstitutionDto.setProvinceCode(bi.getProvinceCode());
        bcrmInstitutionDto.setCityName(bi.getCityName());
        bcrmInstitutionDto.setCityCode(bi.getCityCode());
        bcrmInstitutionDto.setDivisionName(bi.getDivisionName());
        bcrmInstitutionDto.setDivisionCode(bi.getDivisionCode());
        bcrmInstitutionDto.setAddress(bi.getAddress());
        bcrmInstitutionDto.setLongitude(bi.getLongitude());
        bcrmInstitutionDto.setLatitude(bi.getLatitude());
        bcrmInstitutionDto.setInstitutionType(bi.getInstitutionType());
        bcrmInstitutionDto.setChildInstitution(bi.getChildInstitution());
        bcrmInstitutionDto.setSupervisor(bi.getSupervisor());
        bcrmInstitutionDto.setSupervisorMobile(bi.getSupervisorMobile());
        bcrmInstitutionDto.setDel(bi.getDel());
        bcrmInstitutionDto.setAuthor("同步数据");

        bcrmInstitutionDto.setCreateTime(bi.getCreateAt());
        bcrmInstitutionDto.setMultiInstitution(0);

        bcrmInstitutionDto.setBusinessState(bi.getBusinessState());
        // regSource is set only when getByCode finds the JGZSJ code; otherwise it is left unset.
        BusinessSystemEnum bs = BusinessSystemEnum.getByCode(BusinessSystemEnum.JGZSJ.code);
        if (ObjectUtil.isNotNull(bs)) {
            bcrmInstitutionDto.setRegSource(bs);
        }
        return bcrmInstitutionDto;
    }

    /**
     * Builds one attribute per business type with a new IdWorker id and Contants.del, copying the
     * audit fields from the staged row.
     */
    private BcrmInstitutionBusinessAttr convertBcrmInstitutionBusinessAttr(BcrmHandInstitutionBusinessAttr bi, String businessType, Long institutionId) {
        BcrmInstitutionBusinessAttr bcrmInstitutionBusinessAttr = new BcrmInstitutionBusinessAttr();
        bcrmInstitutionBusinessAttr.setId(IdWorker.getId());
        bcrmInstitutionBusinessAttr.setInstitutionId(institutionId);
        // The type text is converted with hutool Convert.toInt.
        bcrmInstitutionBusinessAttr.setBusinessType(Convert.toInt(businessType));
        bcrmInstitutionBusinessAttr.setDel(Contants.del);
        bcrmInstitutionBusinessAttr.setCreateBy(bi.getCreateBy());
        bcrmInstitutionBusinessAttr.setUpdateBy(bi.getUpdateBy());
        bcrmInstitutionBusinessAttr.setCreateAt(bi.getCreateAt());
        bcrmInstitutionBusinessAttr.setUpdateAt(bi.getUpdateAt());
        return bcrmInstitutionBusinessAttr;
    }

    /**
     * A new IdWorker id is put on the dto before conversion, so the inserted row never reuses the
     * staged row's id.
     */
    private BcrmInstitution convertCreate(BcrmInstitutionDto dto) {
        log.info("开始同步机构 参数:" + JSONUtil.toJsonStr(dto));
        Long id = IdWorker.getId();
        dto.setInstitutionId(id);
        BcrmInstitution bi = InstitutionConverter.convertBcrmInstitution(dto);
        // A staged del of 1 becomes the row's own id rather than 1.
        if (ObjectUtil.isNotEmpty(dto.getDel()) && dto.getDel().equals(1)) {
            bi.setDel(id);
        }
        // New institutions always get parent 0.
        bi.setParentId(0L);
        return bi;
    }


    /**
     * parentId, childInstitution and institutionType are nulled so the staged values do not reach
     * the update. Under MyBatis-Plus's default field strategy, updateById skips null fields.
     */
    private BcrmInstitution convertUpdate(BcrmInstitutionDto dto) {
        log.info("开始同步机构 参数:" + JSONUtil.toJsonStr(dto));
        BcrmInstitution bi = InstitutionConverter.convertBcrmInstitution(dto);
        bi.setParentId(null);
        bi.setChildInstitution(null);
        bi.setInstitutionType(null);
        // As on create, a staged del of 1 becomes the id the converter put on the entity.
        if (ObjectUtil.isNotEmpty(dto.getDel()) && dto.getDel().equals(1)) {
            bi.setDel(bi.getId());
        }
        return bi;
    }


    /**
     * Returns null without a remote call unless both coordinates are non-empty. The request sends
     * location "lng,lat" with radius 1000 and extensions "base", and null also comes back when the
     * result, its data or its regeocode is missing.
     */
    private GdRegeoResp.GdRegeoAddressComponentResp regeoInstitutionAddressInfo(Long institutionId, String lng, String lat) {
        if (ObjectUtil.isNotEmpty(lng) && ObjectUtil.isNotEmpty(lat)) {
            GdRegeoQueryReq req = new GdRegeoQueryReq();
            req.setLocation(lng + "," + lat);
            req.setRadius(1000);
            req.setExtensions("base");
            log.info("高德地图逆地理编码接口 入参 institutionId:{}, json:{}", institutionId, JSONUtil.toJsonStr(req));
            BaseResult<GdRegeoResp> result = gdMapFeignClient.queryGdRegeo(req);
            log.info("高德地图逆地理编码接口 institutionId:{}, json:{}", institutionId, JSONUtil.toJsonStr(result));
            if (result != null && result.getData() != null && result.getData().getRegeocode() != null) {
                return result.getData().getRegeocode().getAddressComponent();
            }
        }
        return null;
    }
}
