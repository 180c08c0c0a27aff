/*
 * Creates, updates and approves institution records, and manages their licences and their links to
 * external business systems, keeping each new institution in step with a remote master data
 * service. Creation has two routes: a direct path for institutions that already carry a master
 * data id, and an application path that registers with master data and may defer reporting until
 * after the database commit. Approval moves a pending institution to agreed (after reporting it to
 * master data) or to rejected, and writes an audit record either way. Business system links are
 * looked up by system code plus the external institution id, and they are soft-deleted by setting
 * the row's del to its own id. The parent and child hierarchy is kept at two levels: whenever an
 * institution is attached under a parent, that parent is saved as a parent with parent id 0.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.garneno.hys.bcrm.api.constants.ApplyStatusEnum;
import com.garneno.hys.bcrm.api.constants.ChildTypeEnum;
import com.garneno.hys.bcrm.api.req.ApplyDto;
import com.garneno.hys.bcrm.api.req.BcrmInstitutionDto;
import com.garneno.hys.bcrm.api.req.BcrmInstitutionLicenceDto;
import com.garneno.hys.bcrm.api.req.BusinessSystemDto;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.LicenceUpdateDto;
import com.garneno.hys.bcrm.api.req.UpdateParentDto;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionAuditRecords;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;
import com.garneno.hys.bcrm.service.business.InstitutionBusinessService;
import com.garneno.hys.bcrm.service.business.converter.InstitutionConverter;
import com.garneno.hys.bcrm.service.handler.exception.BusinessException;
import com.garneno.hys.bcrm.service.handler.third.masterdata.MasterDataService;
import com.garneno.hys.bcrm.service.handler.third.masterdata.model.CheckOrgVo;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionAuditRecordsService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRecordsService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRelationService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLicenceService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;

/**
 * 机构事务类功能
 */
@Service
public class InstitutionBusinessServiceImpl implements InstitutionBusinessService {

    private static final Logger log = LoggerFactory.getLogger(InstitutionBusinessServiceImpl.class);
    @Autowired
    BcrmInstitutionService bcrmInstitutionService;
    @Autowired
    BcrmInstitutionLicenceService bcrmInstitutionLicenceService;
    @Autowired
    BcrmInstitutionLabelRelationService bcrmInstitutionLabelRelationService;
    @Autowired
    BcrmInstitutionLabelRecordsService bcrmInstitutionLabelRecordsService;
    @Autowired
    BcrmInstitutionBusinessSystemService bcrmInstitutionBusinessSystemService;
    /**
     * Remote master data client. Both create and notifyReport return a CheckOrgVo whose status and
     * msg are checked before any local state changes.
     */
    @Autowired
    MasterDataService masterDataService;
    @Autowired
    BcrmInstitutionAuditRecordsService bcrmInstitutionAuditRecordsService;

    /**
     * 创建机构信息
     *
     * @param dto 机构信息
     * @return id
     */
    @Override
    @Transactional
    public Long create(BcrmInstitutionDto dto) {
        log.info("开始创建机构 参数:"+JSONUtil.toJsonStr(dto));
        // 生成id
        Long id = IdWorker.getId();
        // The id is generated before branching, so the application path can use the same id for
        // licences and business system links before the institution row itself exists.
        dto.setInstitutionId(id);
        // Approval status 0 or 2 selects the application route; any other value is treated as a
        // distributor whose master data id is already known.
        if (dto.getApprovalStatus().equals(0) || dto.getApprovalStatus().equals(2)) {
            // The application route gets the master data id from the remote create call (see
            // applyCreate), so any id supplied by the caller is dropped.
            dto.setDistricustId(null);
            /**申请机构逻辑**/
            return applyCreate(dto);
        }
        Assert.isTrue(StrUtil.isNotBlank(dto.getDistricustId()), "缺少机构主数据id");
        /* 分销商的新增 */
        Assert.isTrue(StrUtil.isNotBlank(dto.getParentId()), "缺少上级机构id");
        // 查询机构
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getInfoByDistricustId(dto.getDistricustId());
        // Lookup by master data id comes first. If a match exists, the request becomes an update
        // of that row and the existing id is returned, not the freshly generated one.
        if (ObjectUtil.isNotNull(bcrmInstitution)) {
            dto.setInstitutionId(bcrmInstitution.getId());
            update(dto);
            return bcrmInstitution.getId();
        }
        // 按统一信息社会代码查一遍
        bcrmInstitution = bcrmInstitutionService.getInfoByBusinessLicenseCode(dto.getBusinessLicenseCode());
        if (ObjectUtil.isNotNull(bcrmInstitution)) {
            Assert.isTrue(!bcrmInstitution.getBusinessLicenseCode().equals(dto.getBusinessLicenseCode()), "存在相同统一社会信用代码机构");
        }
        // 创建新机构
        BcrmInstitution bi = InstitutionConverter.convertBcrmInstitution(dto);
        // The parent is resolved by the parent's master data id, not by the local id. If it is not
        // found, the institution is stored as top level with parent id 0.
        BcrmInstitution parentBi = bcrmInstitutionService.getInfoByDistricustId(dto.getParentId());
        if (ObjectUtil.isEmpty(parentBi)){
            bi.setParentId(0l);
        }else {
            bi.setParentId(parentBi.getId());
        }
        // The saved entity comes from the converter, so the returned id is whatever the converter
        // copied onto bi.
        bcrmInstitutionService.save(bi);
        return bi.getId();
    }



    /**
     * 申请机构逻辑
     * @param dto
     * @return
     */
    private Long applyCreate(BcrmInstitutionDto dto) {
        // 如果是父级机构，上级机构置空
        if (dto.getChildInstitution().equals(ChildTypeEnum.ParentiInstitution.code)){
            // With the parent id cleared, getInstitutionByServiceLine returns null below, so a
            // parent-type application never resolves a parent.
            dto.setParentId(null);
        }
        // 查询机构是否已经存在
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getInfoByBusinessLicenseCode(dto.getBusinessLicenseCode());
        // 根据业务系统获取上级机构
        BcrmInstitution parentBi = getInstitutionByServiceLine(dto.getParentId(),dto.getRegSource().code);
        // The match found by credit code decides the route: a match updates that row in place; no
        // match creates a new row through master data.
        log.info("申请机构 参数:{},统一信用代码查询机构:{}",JSONUtil.toJsonStr(dto),ObjectUtil.isNotEmpty(bcrmInstitution)? JSONUtil.toJsonStr(bcrmInstitution) : "暂无机构");
        // 申请的时候存在机构,同步新的机构到这一条
        if (ObjectUtil.isNotNull(bcrmInstitution)) {
            // 更新机构信息
            dto.setInstitutionId(bcrmInstitution.getId());
            // The dto now carries the existing row's id, so the converted entity and the later
            // business system link both target that row.
            BcrmInstitution bi = InstitutionConverter.convertBcrmInstitution(dto);
            // 机构状态为未通过,走赋值逻辑
            if (bcrmInstitution.getApprovalStatus().equals(ApplyStatusEnum.reject.code)) {
                // 插入申请记录表
                BcrmInstitutionAuditRecords records = InstitutionConverter.convertBcrmInstitutionAuditRecords(ApplyStatusEnum.apply.code,bcrmInstitution.getId(),bi,bcrmInstitution,dto.getAuthor());
                // A reapplication after a reject is logged as an apply record, given both the
                // incoming and the stored state.
                bcrmInstitutionAuditRecordsService.save(records);
                // 替换覆盖信息
                bi.setId(bcrmInstitution.getId());
            }
            // Example: applying as a child under system institution X, where X was itself a child
            // of Y. X is saved as a parent with parent id 0, then this row is put under X, which
            // keeps the tree two levels deep.
            if (bi.getChildInstitution().equals(ChildTypeEnum.ParentiInstitution.code)){
                bi.setParentId(0l);
            }else if (ObjectUtil.isNotNull(parentBi)){
                updateParentChildType(parentBi);
                // Runs before the row is marked as a child, since a row that becomes a child is
                // not meant to keep children of its own.
                bcrmInstitutionService.updateClearParentId(bcrmInstitution.getId());
                bi.setParentId(parentBi.getId());
                bi.setChildInstitution(ChildTypeEnum.ChildInstitution.code);
            }
            // Null fields are skipped by MyBatis-Plus updateById under its default field strategy,
            // so the stored registration source and approval status stay unchanged.
            bi.setRegSource(null);
            bi.setApprovalStatus(null);
            bcrmInstitutionService.updateById(bi);
            // 创建业务系统关系表
            createInstitutionBusinessSystem(dto);
            log.info("申请机构,机构存在,直接返回:"+bcrmInstitution.getId());
            return bcrmInstitution.getId();
        }
        // New institution route: the local row is built first, but it is saved only after master
        // data returns an id.
        log.info("申请机构,机构不存在,开始处理调用主数据,参数:"+JSONUtil.toJsonStr(dto));
        BcrmInstitution bi = InstitutionConverter.convertBcrmInstitution(dto);
        // Same parent handling as the existing-row route, except that there are no children to
        // detach from a row that does not yet exist.
        if (bi.getChildInstitution().equals(ChildTypeEnum.ParentiInstitution.code)){
            bi.setParentId(0l);
        }else if (ObjectUtil.isNotNull(parentBi)){
            updateParentChildType(parentBi);
            bi.setParentId(parentBi.getId());
        }
        // 创建资质表
        if (CollUtil.isNotEmpty(dto.getLicenceList())){
            // 去重后的资质类型
            List<Integer> licenceType = dto.getLicenceList().stream()
                    .map(BcrmInstitutionLicenceDto::getLicenceType).distinct().collect(Collectors.toList());
            // 所有资质是否有重复的
            Assert.isTrue(dto.getLicenceList().size() == licenceType.size(),"资质类型重复");

            // Licences use the pre-generated id from create. If a later assertion throws, the
            // surrounding transaction rolls these inserts back.
            List<BcrmInstitutionLicence> licenceList = InstitutionConverter.convertBcrmInstitutionLicence(dto.getLicenceList(),dto.getInstitutionId(),dto.getAuthor());
            bcrmInstitutionLicenceService.saveBatch(licenceList);
        }
        // 远程请求新增接口
        CheckOrgVo vo = masterDataService.create(dto);
        // A missing status aborts the whole application before anything is saved, apart from the
        // licences, which roll back with it.
        Assert.notNull(vo.getStatus(),"请求主数据验证创建机构失败:"+vo.getMsg());
        // The master data terminal id becomes this institution's master data id and links later
        // reports to the remote record.
        bi.setDistricustId(vo.getData().getTerminalId());
        // 免验证直接更新申请状态
        if (vo.getStatus().equals(200L) && vo.getData().getVerifyStatus().equals(1L)){
            bi.setApprovalStatus(ApplyStatusEnum.agree.code);
        }else {
            bi.setApprovalStatus(ApplyStatusEnum.apply.code);
        }
        bcrmInstitutionService.save(bi);
        // 创建业务系统关系表
        createInstitutionBusinessSystem(dto);
        log.info("申请机构,主数据创建成功,参数:"+JSONUtil.toJsonStr(dto));
        // 免验证已通过则直接返回
        if (bi.getApprovalStatus().equals(ApplyStatusEnum.agree.code)) return bi.getId();
        // 事务提交后触发
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                // Any failure inside the callback is caught and logged, so create still returns
                // the id and the row stays as committed.
                try{
                    // 如果是传入审核状态是已通过,走调用接口直接上报,失败就不落库业务记录
                    if (dto.getApprovalStatus().equals(2)){
                        CheckOrgVo result = masterDataService.notifyReport(bi);
                        log.error("创建接口的时候 直接上报，参数:{}，返回:{}",JSONUtil.toJsonStr(bi), JSONUtil.toJsonStr(result));
                        Assert.notNull(result.getStatus(),"创建机构直接上报失败:"+result.getMsg());
                        Assert.isTrue(result.getStatus().equals(200L),"创建机构直接上报错误:"+result.getMsg());
                        // This change to the in-memory bi becomes persistent only through the
                        // updateById further down.
                        bi.setApprovalStatus(ApplyStatusEnum.agree.code);
                    }
                    // 落库操作记录
                    BcrmInstitutionAuditRecords records = InstitutionConverter.convertBcrmInstitutionAuditRecords(ApplyStatusEnum.apply.code,bi.getId() ,bi,null,dto.getAuthor());
                    bcrmInstitutionAuditRecordsService.save(records);
                    // 修改创建机构接口审核状态
                    bcrmInstitutionService.updateById(bi);
                }catch (Exception e){
                    log.error("创建接口的时候 直接上报，异常："+e.getMessage(),e);
                }
            }
        });
        return bi.getId();
    }

    /**
     * 创建机构业务系统
     * @param dto
     */
    private void createInstitutionBusinessSystem(BcrmInstitutionDto dto) {
        // Called from both application routes, with dto.institutionId already set to the row that
        // the link should reference.
        log.info("创建申请机构,业务系统,参数:"+JSONUtil.toJsonStr(dto));
        // 存在业务系统,创建业务系统关联表
        if (StrUtil.isNotBlank(dto.getBusinessSystemInstitutionId()) && StrUtil.isNotBlank(dto.getBusinessSystemInstitutionName())){
            // 先查询是否存在，存在就把原本的删了
            BcrmInstitutionBusinessSystem bibs = bcrmInstitutionBusinessSystemService.getInfoBySystemAndId(dto.getRegSource().code,dto.getBusinessSystemInstitutionId());
            if (ObjectUtil.isNotNull(bibs)){
                // Soft delete: a nonzero del equal to the row's own id marks the old link as
                // removed, and the new link is then saved as a separate row.
                bibs.setDel(bibs.getId());
                bibs.setUpdateBy(dto.getAuthor());
                bibs.setUpdateAt(new Date());
                bcrmInstitutionBusinessSystemService.updateById(bibs);
            }
            // 重新生成机构业务系统数据
            CreateBusinessSystemDto cbs = new CreateBusinessSystemDto(){{
                setInstitutionId(dto.getInstitutionId());
                setBusinessSystem(dto.getRegSource());
                setBusinessSystemInstitutionId(dto.getBusinessSystemInstitutionId());
                setBusinessSystemInstitutionName(dto.getBusinessSystemInstitutionName());
                setAuthor(dto.getAuthor());
            }};
            bcrmInstitutionBusinessSystemService.saveBusinessSystem(cbs);
            log.info("创建申请机构成功,业务系统,参数:"+JSONUtil.toJsonStr(dto));
        }
    }

    /**
     * 更新机构信息
     *
     * @param dto 机构信息
     */
    @Override
    @Transactional
    public void update(BcrmInstitutionDto dto) {
        log.info("开始更新机构 参数:"+JSONUtil.toJsonStr(dto));
        // All three ids are required: the local id selects the row, and the master data ids are
        // needed for the parent lookup.
        Assert.isTrue(StrUtil.isNotBlank(dto.getDistricustId()), "缺少机构主数据id");
        Assert.isTrue(ObjectUtil.isNotNull(dto.getInstitutionId()), "缺少机构id");
        Assert.isTrue(StrUtil.isNotBlank(dto.getParentId()), "缺少上级机构id");
        /* 分销商的更新 */
        // 查询机构
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getById(dto.getInstitutionId());
        // The loaded entity is used only to check that the row exists; the stored values come from
        // the freshly converted bi.
        Assert.notNull(bcrmInstitution, "更新的机构不存在");
        // 不走审核流程
        bcrmInstitution.setApprovalStatus(ApplyStatusEnum.agree.code);
        // 更新机构信息
        BcrmInstitution bi = InstitutionConverter.convertBcrmInstitution(dto);
        // 上级机构不存在,置为顶级
        BcrmInstitution parentBi = bcrmInstitutionService.getInfoByDistricustId(dto.getParentId());
        log.info("更新机构完成 上级机构:{}",ObjectUtil.isNotEmpty(parentBi)? JSONUtil.toJsonStr(parentBi) : "null");
        // As in create, a parent master data id that matches nothing makes this row top level
        // (parent id 0).
        if (ObjectUtil.isEmpty(parentBi)){
            bi.setParentId(0l);
        }else {
            bi.setParentId(parentBi.getId());
        }
        // Deletion is a soft delete through the same update: del is set to the row's own id
        // instead of removing the row.
        if (ObjectUtil.isNotEmpty(dto.getDel()) && dto.getDel().equals(1)) {// 删除
            bi.setDel(bi.getId());
        }
        // Cleared so the update never overwrites the stored registration source.
        bi.setRegSource(null);
        bcrmInstitutionService.updateById(bi);
        log.info("更新机构完成 参数:"+JSONUtil.toJsonStr(dto));
    }

    /**
     * 新增资质信息
     *
     * @param dto
     */
    @Override
    @Transactional
    public void licenceUpdate(LicenceUpdateDto dto) {
        // 去重后的资质类型
        List<Integer> licenceType = dto.getLicenceList().stream()
                .map(BcrmInstitutionLicenceDto::getLicenceType).distinct().collect(Collectors.toList());
        // 所有资质是否有重复的
        Assert.isTrue(dto.getLicenceList().size() == licenceType.size(),"资质类型重复");
        // The institution is resolved either directly by id or through its business system link.
        // In the second case, dto.institutionId is filled in so that the delete and the insert
        // below target the linked row.
        BcrmInstitution bcrmInstitution;
        // 查询机构是否已经存在
        if (ObjectUtil.isNotEmpty(dto.getInstitutionId()))
            bcrmInstitution = bcrmInstitutionService.getById(dto.getInstitutionId());
        else{
            BcrmInstitutionBusinessSystem bibs = bcrmInstitutionBusinessSystemService.getInfoBySystemAndId(dto.getBusinessSystem().code,dto.getBusinessSystemInstitutionId());
            Assert.notNull(bibs,"机构关系不存在");
            bcrmInstitution = bcrmInstitutionService.getById(bibs.getInstitutionId());
            dto.setInstitutionId(bibs.getInstitutionId());
        }
        // Checked only after resolution, so a link that points to a missing institution also fails
        // here.
        Assert.notNull(bcrmInstitution,"机构不存在");
        // 先删资质,再添加
        bcrmInstitutionLicenceService.delByInstitutionId(dto.getInstitutionId(),dto.getAuthor());
        List<BcrmInstitutionLicence> licenceList = InstitutionConverter.convertBcrmInstitutionLicence(dto.getLicenceList(),dto.getInstitutionId(),dto.getAuthor());
        bcrmInstitutionLicenceService.saveBatch(licenceList);
    }


    /**
     * 申请机构同意
     *
     * @param dto
     */
    @Override
    @Transactional
    public void agree(ApplyDto dto) {
        // 查询机构
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getById(dto.getInstitutionId());
        // Only pending (apply) rows can be agreed. Agreed or rejected rows fail the assertion and
        // nothing is written.
        Assert.notNull(bcrmInstitution,"机构不存在");
        Assert.isTrue(bcrmInstitution.getApprovalStatus().equals(ApplyStatusEnum.apply.code),"机构非待审核状态");
        // 调用上报
        CheckOrgVo vo = masterDataService.notifyReport(bcrmInstitution);
        Assert.notNull(vo.getStatus(),"请求主数据上报机构失败:"+vo.getMsg());
        Assert.isTrue(vo.getStatus().equals(200L),"请求主数据上报机构错误:"+vo.getMsg());
        // 修改机构状态
        bcrmInstitution.setApprovalNote(dto.getNote());
        // The approver, note and time are stored on the row, and the audit record below keeps only
        // the action and author.
        bcrmInstitution.setApprovalStatus(ApplyStatusEnum.agree.code);
        bcrmInstitution.setApprovalUser(dto.getAuthor());
        bcrmInstitution.setApprovalTime(new Date());
        bcrmInstitutionService.updateById(bcrmInstitution);
        // 落库操作记录
        BcrmInstitutionAuditRecords records = InstitutionConverter.convertBcrmInstitutionAuditRecords(ApplyStatusEnum.agree.code,bcrmInstitution.getId() ,null,null,dto.getAuthor());
        bcrmInstitutionAuditRecordsService.save(records);
    }


    /**
     * 申请机构拒绝
     *
     * @param dto
     */
    @Override
    @Transactional
    public void reject(ApplyDto dto) {
        // 查询机构
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getById(dto.getInstitutionId());
        Assert.notNull(bcrmInstitution,"机构不存在");
        // Rejection has the same precondition as agree but makes no remote call, so it succeeds
        // while master data is unreachable.
        Assert.isTrue(bcrmInstitution.getApprovalStatus().equals(ApplyStatusEnum.apply.code),"机构非待审核状态");
        // 修改机构状态
        bcrmInstitution.setApprovalNote(dto.getNote());
        bcrmInstitution.setApprovalStatus(ApplyStatusEnum.reject.code);
        bcrmInstitution.setApprovalUser(dto.getAuthor());
        bcrmInstitution.setApprovalTime(new Date());
        bcrmInstitutionService.updateById(bcrmInstitution);
        // 落库操作记录
        BcrmInstitutionAuditRecords records = InstitutionConverter.convertBcrmInstitutionAuditRecords(ApplyStatusEnum.reject.code,bcrmInstitution.getId() ,null,null,dto.getAuthor());
        bcrmInstitutionAuditRecordsService.save(records);
    }


    /**
     * 创建机构业务系统
     *
     * @param dto
     */
    @Override
    @Transactional
    public void createBusinessSystem(CreateBusinessSystemDto dto) {
        // 查询机构是否已经存在
        BcrmInstitution bcrmInstitution;
        // The institution is resolved by local id when given, otherwise by business license code;
        // either way it must exist.
        if (ObjectUtil.isNotNull(dto.getInstitutionId())){
            bcrmInstitution = bcrmInstitutionService.getById(dto.getInstitutionId());
            Assert.notNull(bcrmInstitution,"机构不存在");
        }else {
            bcrmInstitution = bcrmInstitutionService.getInfoByBusinessLicenseCode(dto.getBusinessLicenseCode());
            Assert.notNull(bcrmInstitution,"机构不存在");
        }
        // The resolved id is written back so saveBusinessSystem links to this institution even
        // when the caller sent only a license code.
        dto.setInstitutionId(bcrmInstitution.getId());
        // 已存在，先删除旧记录
        try {
            BcrmInstitutionBusinessSystem bibs = bcrmInstitutionBusinessSystemService.getInfoBySystemAndId(dto.getBusinessSystem().code,dto.getBusinessSystemInstitutionId());
            if (ObjectUtil.isNotNull(bibs)){
                bibs.setDel(bibs.getId());
                bibs.setUpdateBy(dto.getAuthor());
                bibs.setUpdateAt(new Date());
                bcrmInstitutionBusinessSystemService.updateById(bibs);
            }
            // 重新生成机构业务系统数据
            bcrmInstitutionBusinessSystemService.saveBusinessSystem(dto);
        }catch (Exception e){
            log.warn("重复开通业务系统,参数:"+JSONUtil.toJsonStr(dto));
            throw new BusinessException("重复开通业务系统");
        }
    }

    /**
     * 更新业务系统联系人
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional
    public BaseResult updateBusinessSystem(BusinessSystemDto dto) {
        // 查询机构是否已经存在
        BcrmInstitutionBusinessSystem bibs = bcrmInstitutionBusinessSystemService.getInfoBySystemAndId(dto.getBusinessSystem().code,dto.getBusinessSystemInstitutionId());
        // A missing link is reported through BaseResult.fail instead of an exception, and nothing
        // is written.
        if (ObjectUtil.isNotNull(bibs)){
            bibs.setBusinessSystemInstitutionName(dto.getBusinessSystemInstitutionName());
            bibs.setUpdateBy(dto.getAuthor());
            bibs.setUpdateAt(new Date());
            bcrmInstitutionBusinessSystemService.updateById(bibs);
            // 更新机构负责人信息
            BcrmInstitution bi = bcrmInstitutionService.getById(bibs.getInstitutionId());
            Assert.notNull(bi, "机构不存在");
            // The supervisor fields are overwritten only when non-blank, so blank input keeps the
            // stored values.
            if (StrUtil.isNotBlank(dto.getSupervisor()))
                bi.setSupervisor(dto.getSupervisor());
            if (StrUtil.isNotBlank(dto.getSupervisorMobile()))
                bi.setSupervisorMobile(dto.getSupervisorMobile());
            bcrmInstitutionService.updateById(bi);
            return BaseResult.success();
        }
        return BaseResult.fail("业务系统关系不存在");
    }


    /**
     * 下线机构业务系统
     *
     * @param dto
     * @return
     */
    @Override
    public BaseResult closeBusinessSystem(BusinessSystemDto dto) {
        // 查询机构是否已经存在
        BcrmInstitutionBusinessSystem bibs = bcrmInstitutionBusinessSystemService.getInfoBySystemAndId(dto.getBusinessSystem().code,dto.getBusinessSystemInstitutionId());
        // Closing keeps the link row and only sets its status to 0, unlike delBusinessSystem,
        // which soft-deletes it.
        if (ObjectUtil.isNotNull(bibs)){
            bibs.setStatus(0);
            bibs.setUpdateBy(dto.getAuthor());
            bibs.setUpdateAt(new Date());
            bcrmInstitutionBusinessSystemService.updateById(bibs);
            return BaseResult.success();
        }
        return BaseResult.fail("业务系统关系不存在");
    }

    /**
     * 删除机构业务系统
     *
     * @param dto
     * @return
     */
    @Override
    public BaseResult delBusinessSystem(BusinessSystemDto dto) {
        // 查询机构是否已经存在
        BcrmInstitutionBusinessSystem bibs = bcrmInstitutionBusinessSystemService.getInfoBySystemAndId(dto.getBusinessSystem().code,dto.getBusinessSystemInstitutionId());
        if (ObjectUtil.isNotNull(bibs)){
            bibs.setDel(bibs.getId());
            bibs.setUpdateBy(dto.getAuthor());
            bibs.setUpdateAt(new Date());
            bcrmInstitutionBusinessSystemService.updateById(bibs);
            return BaseResult.success();
        }
        // A missing link also returns success, so repeated deletes behave the same as the first
        // one.
        return BaseResult.success();
    }

    /**
     * 修改上级机构
     * @param dto
     * @return
     */
    @Override
    @Transactional
    public BaseResult updateParent(UpdateParentDto dto) {
        // 查询原机构是否存在
        BcrmInstitution bi = getInstitutionByServiceLine(dto.getBusinessSystemInstitutionId(),dto.getBusinessSystem().code);
        // Both the institution and its new parent are resolved through links in the same business
        // system given in the request.
        Assert.notNull(bi,"原机构不存在");
        // A blank parent external id means detach: the institution becomes a top-level parent.
        if(StrUtil.isNotBlank(dto.getParentBusinessSystemInstitutionId())){
            // 查询上级机构是否存在
            BcrmInstitution parentBi = getInstitutionByServiceLine(dto.getParentBusinessSystemInstitutionId(),dto.getBusinessSystem().code);
            Assert.notNull(parentBi,"上级机构不存在");
            // 更新上级机构id
            bi.setParentId(parentBi.getId());
            bi.setChildInstitution(ChildTypeEnum.ChildInstitution.code);
            bi.setUpdateBy(dto.getAuthor());
            bi.setUpdateAt(new Date());
            // The row is saved as a child first; then its own children are cleared and the parent
            // is promoted, which keeps the tree at two levels.
            bcrmInstitutionService.updateById(bi);
            // 迁移后把自己的下级机构置null
            bcrmInstitutionService.updateClearParentId(bi.getId());
            // 上级机构的子父级属性更改
            updateParentChildType(parentBi);
        }else {
            // Detaching sets parent id 0 and the parent type; existing children of this row are
            // left as they are.
            bi.setParentId(0l);
            bi.setChildInstitution(ChildTypeEnum.ParentiInstitution.code);
            bi.setUpdateBy(dto.getAuthor());
            bi.setUpdateAt(new Date());
            bcrmInstitutionService.updateById(bi);
        }
        return BaseResult.success();
    }

    /**
     * 更改为父级
     * @param bi
     */
    @Transactional
    public void updateParentChildType(BcrmInstitution bi) {
        // Called from inside this class it bypasses the Spring proxy, so it runs in the caller's
        // transaction and not through its own annotation.
        bi.setChildInstitution(ChildTypeEnum.ParentiInstitution.code);
        bi.setParentId(0l);
        bcrmInstitutionService.updateById(bi);
    }

    /**
     * 根据业务系统唯一id和业务系统id查询机构信息
     * @param businessSystemInstitutionId
     * @param businessSystemCode
     * @return
     */
    private BcrmInstitution getInstitutionByServiceLine(String businessSystemInstitutionId,String businessSystemCode) {
        // 为空返回null
        if (StrUtil.isBlank(businessSystemInstitutionId)) return null;
        // Note the argument order here (external id, then system code), which is the reverse of
        // getInfoBySystemAndId.
        BcrmInstitutionBusinessSystem bs = bcrmInstitutionBusinessSystemService.getInfoByServiceLine(businessSystemInstitutionId,businessSystemCode);
        // Returns null for a blank id, a missing link, or a link whose institution row no longer
        // exists; callers treat all three the same.
        if (bs == null) return null;
        BcrmInstitution bi = bcrmInstitutionService.getById(bs.getInstitutionId());
        // 机构不存在 返回null
        if (bi == null) return null;
        return bi;
    }
}
