/*
 * Answers read-only institution queries by calling the persistence services and turning their
 * entities into response objects through InstitutionConverter. Paged queries copy the request into
 * a query object, adjust its filters, then map each page record; single-record lookups return null
 * when nothing matches. An export page makes one batch attribute lookup for all its records and
 * attaches joined attribute names to each one. Contract listing walks the relations for a licence
 * code and keeps only fully signed contracts. For each, it reads the dates from the contract's
 * fill components and adds the signer found under the configured own licence code.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.google.common.collect.Lists;
import com.garneno.hys.bcrm.api.constants.BusinessAttrTypeEnum;
import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.api.constants.ContractStatusEnum;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.api.req.CreateEssContractReq;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.api.req.InstitutionQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessAttrVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessSystemVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionContractVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionLicenceVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionVo;
import com.garneno.hys.bcrm.api.resp.DataAutoFillVo;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;
import com.garneno.hys.bcrm.service.business.InstitutionQueryBusinessService;
import com.garneno.hys.bcrm.service.business.converter.InstitutionConverter;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.handler.third.masterdata.MasterDataService;
import com.garneno.hys.bcrm.service.service.BcrmEssContractService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessAttrService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionContractRelationService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLicenceService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class InstitutionQueryBusinessServiceImpl implements InstitutionQueryBusinessService {

    private static final Logger log = LoggerFactory.getLogger(InstitutionQueryBusinessServiceImpl.class);

    @Autowired
    BcrmInstitutionService bcrmInstitutionService;

    @Autowired
    BcrmInstitutionLicenceService bcrmInstitutionLicenceService;

    @Autowired
    BcrmInstitutionBusinessAttrService bcrmInstitutionBusinessAttrService;

    @Autowired
    BcrmInstitutionBusinessSystemService bcrmInstitutionBusinessSystemService;

    @Autowired
    MasterDataService masterDataService;

    @Autowired
    BcrmEssContractService bcrmEssContractService;

    @Autowired
    BcrmInstitutionContractRelationService bcrmInstitutionContractRelationService;

    /**
     * Attribute lookups for export go through this injected bean rather than a direct call on this
     * instance, so anything the container wraps around the bean also applies to them.
     */
    @Autowired
    InstitutionQueryBusinessService institutionQueryBusinessService;

    /**
     * The licence code under which the platform's own side of each contract is stored;
     * getInstitutionContract uses it to find the counterpart signer.
     */
    @Value("${institution.hysMain.businessLicenseCode}")
    private String hysBusinessLicenseCode;

    @Override
    public BasePage<BcrmInstitutionVo> getInstitutionPage(InstitutionQueryDto dto) {
        InstitutionQueryBo bo = new InstitutionQueryBo();
        // Properties are copied by matching names; later adjustments change only bo, and the
        // caller's dto stays as it was.
        BeanUtils.copyProperties(dto, bo);

        // Each code turns on one filter flag: 1 target area, 2 target street, 3 uncovered area, 4
        // uncovered street. Nulls and other codes are ignored, and repeated codes just set the
        // same flag again.
        if (!CollectionUtils.isEmpty(dto.getAreaAndStreetTypeList())) {
            dto.getAreaAndStreetTypeList().stream().filter(i -> i != null).forEach(type -> {
                if (type == 1) {
                    bo.setSelectedTargetArea(1);
                } else if (type == 2) {
                    bo.setSelectedTargetStreet(1);
                } else if (type == 3) {
                    bo.setSelectedUnCoverArea(1);
                } else if (type == 4) {
                    bo.setSelectedUnCoverStreet(1);
                }
            });
        }
        if(ObjectUtil.isNotEmpty(bo.getCreateDateEnd())) {
            // Moves the creation-date upper bound one day later at the same time of day, so an end
            // of day D is passed to the query as D+1.
            Date endDate = DateUtil.offsetDay(bo.getCreateDateEnd(),1);
            bo.setCreateDateEnd(endDate);
        }
        IPage<BcrmInstitution> page = bcrmInstitutionService.queryPage(bo);
        // The page metadata is copied even when the page is empty; records are set only if there
        // are any.
        BasePage<BcrmInstitutionVo> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());
        if (CollUtil.isNotEmpty(page.getRecords())) {
            Map<Long, String> attrMap = null;
            // Attribute names are only fetched for exports, in one batch query for every id on the
            // current page, not one query per record.
            if (dto.isExportFlag()) {
                List<Long> institutionIds = page.getRecords().stream().map(BcrmInstitution::getId).collect(Collectors.toList());
                List<BcrmInstitutionBusinessAttrVo> attrList = institutionQueryBusinessService.getInstitutionAttrByIds(institutionIds);
                attrMap = groupInstitutionBusinessAttr(attrList);
            }
            // A lambda can only capture an effectively final variable, so the conditionally
            // assigned map is copied into a final local first.
            final Map<Long, String> finalAttrMap  = attrMap;
            basePage.setRecords(page.getRecords().stream().map(record -> {
                BcrmInstitutionVo vo = InstitutionConverter.convertBcrmInstitutionVo(record);
                if (dto.isExportFlag() && finalAttrMap != null) {
                    // An institution with no attributes gets null here, because the map has no
                    // entry for it.
                    vo.setBusinessTypeStr(finalAttrMap.get(vo.getInstitutionId()));
                }
                return vo;
            }).collect(Collectors.toList()));
        }
        return basePage;
    }

    /**
     * Builds a map from institution id to a comma-joined list of attribute type names. Codes
     * unknown to BusinessAttrTypeEnum map to null and are dropped before joining. For example,
     * institution 7 with two known codes and one unknown code yields "A,B". A null list gives an
     * empty map.
     */
    private Map<Long, String> groupInstitutionBusinessAttr(List<BcrmInstitutionBusinessAttrVo> attrList) {
        if (attrList == null) {
            return Collections.emptyMap();
        }
        return attrList.stream().collect(Collectors.groupingBy(BcrmInstitutionBusinessAttrVo::getInstitutionId, Collectors.mapping(vo -> {
            BusinessAttrTypeEnum businessAttr = BusinessAttrTypeEnum.getByCode(vo.getBusinessType());
            return businessAttr != null ? businessAttr.name : null;
        }, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().filter(s -> !StringUtils.isEmpty(s)).collect(Collectors.joining(",")) ))));

    }


    @Override
    public BcrmInstitutionVo getInstitutionById(Long institutionId) {
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getById(institutionId);
        // Unlike the other single lookups, this one also returns null for a record whose deletion
        // flag is not NORMAL.
        if (ObjectUtil.isNotEmpty(bcrmInstitution)&& bcrmInstitution.getDel().equals(DeleteType.NORMAL.code)) {
            return InstitutionConverter.convertBcrmInstitutionVo(bcrmInstitution);
        }
        return null;
    }

    @Override
    public BcrmInstitutionVo getInstitutionByBusinessLicenseCode(String businessLicenseCode) {
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getInfoByBusinessLicenseCode(businessLicenseCode);
        if (ObjectUtil.isNotEmpty(bcrmInstitution)) {
            return InstitutionConverter.convertBcrmInstitutionVo(bcrmInstitution);
        }
        return null;
    }

    @Override
    public BcrmInstitutionVo getInstitutionByDistricustId(String districustId) {
        BcrmInstitution bcrmInstitution = bcrmInstitutionService.getInfoByDistricustId(districustId);
        if (ObjectUtil.isNotEmpty(bcrmInstitution)) {
            return InstitutionConverter.convertBcrmInstitutionVo(bcrmInstitution);
        }
        return null;
    }

    @Override
    public BcrmInstitutionVo getInstitutionByServiceLine(String serviceLineId, BusinessSystemEnum businessSystem) {
        // businessSystem must not be null, because its code is read before the lookup. The result
        // is null when no business-system row matches or when its institution id resolves to no
        // record.
        BcrmInstitutionBusinessSystem bs = bcrmInstitutionBusinessSystemService.getInfoByServiceLine(serviceLineId, businessSystem.code);
        if (ObjectUtil.isNotEmpty(bs)) {
            BcrmInstitution bcrmInstitution = bcrmInstitutionService.getById(bs.getInstitutionId());
            if (ObjectUtil.isNotEmpty(bcrmInstitution)) {
                return InstitutionConverter.convertBcrmInstitutionVo(bcrmInstitution);
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public BasePage<BcrmInstitutionVo> getChildInstitutionById(ChildInstitutionQueryDto dto) {
        // The paging and parent filter come entirely from the dto; records are mapped one by one,
        // and an empty page keeps its metadata.
        IPage<BcrmInstitution> page = bcrmInstitutionService.getChildInstitutionPage(dto);
        BasePage<BcrmInstitutionVo> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());
        if (CollUtil.isNotEmpty(page.getRecords())) {
            basePage.setRecords(page.getRecords().stream().map(InstitutionConverter::convertBcrmInstitutionVo).collect(Collectors.toList()));
        }
        return basePage;
    }

    @Override
    public BcrmInstitutionVo getParentInstitutionById(Long institutionId) {
        BcrmInstitution bi = bcrmInstitutionService.getParentInstitutionById(institutionId);
        if (ObjectUtil.isNotNull(bi)) {
            return InstitutionConverter.convertBcrmInstitutionVo(bi);
        }
        return null;
    }

    @Override
    public List<BcrmInstitutionLicenceVo> getInstitutionLicence(Long institutionId) {
        List<BcrmInstitutionLicence> licenceList = bcrmInstitutionLicenceService.getInstitutionLicenceById(institutionId);
        // An empty or null result becomes a new empty list, so callers never receive null.
        if (CollUtil.isEmpty(licenceList)) {
            return new ArrayList<>();
        }
        return licenceList.stream().map(InstitutionConverter::convertBcrmInstitutionLicenceVo).collect(Collectors.toList());
    }

    @Override
    public List<BcrmInstitutionBusinessAttrVo> getInstitutionAttr(Long institutionId) {
        List<BcrmInstitutionBusinessAttr> attrList = bcrmInstitutionBusinessAttrService.getInstitutionAttrById(institutionId);
        if (CollUtil.isEmpty(attrList)) {
            return new ArrayList<>();
        }
        return attrList.stream().map(InstitutionConverter::convertBcrmInstitutionAttrVo).collect(Collectors.toList());
    }

    @Override
    public List<BcrmInstitutionBusinessAttrVo> getInstitutionAttrByIds(List<Long> institutionIds) {
        // Shared by the export path of getInstitutionPage; each attribute row becomes one vo, so
        // an institution can appear several times.
        List<BcrmInstitutionBusinessAttr> attrList = bcrmInstitutionBusinessAttrService.getInstitutionAttrByIds(institutionIds);
        if (CollUtil.isEmpty(attrList)) {
            return new ArrayList<>();
        }
        return attrList.stream().map(InstitutionConverter::convertBcrmInstitutionAttrVo).collect(Collectors.toList());
    }

    @Override
    public List<BcrmInstitutionBusinessSystemVo> getInstitutionBusinessSystem(InstitutionBusinessSystemQueryDto dto) {
        List<BcrmInstitutionBusinessSystemVo> voList = Lists.newArrayList();
        // When no institution id is given, it is resolved from the licence code and written back
        // into the caller's dto before the query. An unknown code ends the call with an empty
        // list.
        if (ObjectUtil.isNull(dto.getInstitutionId())) {
            BcrmInstitution bcrmInstitution = bcrmInstitutionService.getInfoByBusinessLicenseCode(dto.getBusinessLicenseCode());
            if (!ObjectUtil.isNotNull(bcrmInstitution)) {
                return voList;
            }
            dto.setInstitutionId(bcrmInstitution.getId());
        }
        List<BcrmInstitutionBusinessSystem> list = bcrmInstitutionBusinessSystemService.queryPage(dto);
        if (CollUtil.isNotEmpty(list)) {
            voList = list.stream().map(InstitutionConverter::convertBcrmInstitutionSystemVo).collect(Collectors.toList());
        }

        return voList;
    }

    @Override
    public BaseResult<List<DataAutoFillVo>> getDataAutoFill(String institutionName,String businessLicenseCode) {
        List<DataAutoFillVo> voList = Lists.newArrayList();
        // An exact name lookup runs first, and any hits are returned at once. A blank name, or a
        // name with no hits, falls through to the filtered query below.
        if (StrUtil.isNotBlank(institutionName)) {
            List<BcrmInstitution> institutionList = bcrmInstitutionService.getInfoByName(institutionName);
            if (!CollectionUtils.isEmpty(institutionList)) {
                voList = institutionList.stream().map(InstitutionConverter::convertDataAutoFillVo).collect(Collectors.toList());
                return BaseResult.success(voList);
            }
        }
        InstitutionQueryBo bo = new InstitutionQueryBo();
        bo.setInstitutionName(institutionName);
        bo.setBusinessLicenseCode(businessLicenseCode);
        // The fallback lists only institutions with approval status 1, capped to the first page of
        // 100. It always reports success, even when the list is empty.
        bo.setApprovalStatus(1);
        bo.setPageIndex(1);
        bo.setPageSize(100);
        List<BcrmInstitution> list = bcrmInstitutionService.queryListByParam(bo);
        if (CollUtil.isNotEmpty(list)) {
            voList = list.stream().map(InstitutionConverter::convertDataAutoFillVo).collect(Collectors.toList());
            return BaseResult.success(voList);
        }
        return BaseResult.success(voList);
    }

    @Override
    public List<BcrmInstitutionContractVo> getInstitutionContract(String businessLicenseCode) {
        List<BcrmInstitutionContractVo> voList = Lists.newArrayList();
        List<BcrmInstitutionContractRelation> relationList =bcrmInstitutionContractRelationService.getContractByBusinessLicenseCode(businessLicenseCode);
        // Each relation row links one contract to the given licence code; the loop builds at most
        // one vo per relation.
        for (BcrmInstitutionContractRelation relation: relationList){
            // Only contracts in the fully signed status are returned, so the status set on each vo
            // further down is always that status.
            BcrmEssContract bcrmEssContract = bcrmEssContractService.getContractByIdAndStatus(relation.getContractId(), ContractStatusEnum.ALL_SIGN.code);
            if (ObjectUtil.isNull(bcrmEssContract)){
                continue;
            }
            BcrmInstitutionContractVo vo = new  BcrmInstitutionContractVo();
            vo.setContractId(relation.getContractId());
            vo.setContractName(bcrmEssContract.getContractName());
            if(StrUtil.isNotBlank(bcrmEssContract.getFillComponentJsonInfo())){
                // Parses the stored fill components into a name-to-value map. If two components
                // share a name, the later one's value wins.
                List<CreateEssContractReq.FillComponent> contractDetailList = JSONUtil.toList(bcrmEssContract.getFillComponentJsonInfo(), CreateEssContractReq.FillComponent.class);
                //合同详情
                Map<String, String> map = contractDetailList.stream().collect(HashMap::new, (m, c) -> m.put(c.getComponentName(), c.getComponentValue()), HashMap::putAll);

                String begin = map.get("开始日期");
                String end = map.get("到期日期");
                // Both dates must be present to be set; if either is missing, the vo keeps no
                // dates and no month count.
                if (StrUtil.isNotBlank(begin) && StrUtil.isNotBlank(end)){
                    vo.setBeginTime(begin);
                    vo.setEndTime(end);
                    try{
                        // With the reset flag, months are counted from the year and month only, so
                        // the 20th of one month to the 5th of the next counts as 1. If parsing
                        // fails, the dates stay set and only the month count is skipped.
                        Long month = DateUtil.betweenMonth(DateUtil.parse(begin), DateUtil.parse(end), true);
                        vo.setMonths(month);
                    }catch (Exception e) {
                        log.warn("时间转换失败合同id{},json{}",relation.getContractId(), bcrmEssContract.getFillComponentJsonInfo());
                    }

                }
            }
            vo.setCustomSignerName(relation.getSignerName());
            vo.setCustomInstitutionName(relation.getInstitutionName());
            // Looks up the same contract's relation under the configured own licence code to fill
            // the other party's signer and institution name; if there is none, those fields stay
            // empty.
            BcrmInstitutionContractRelation info = bcrmInstitutionContractRelationService.getContractByHysBusinessCode(relation.getContractId(), hysBusinessLicenseCode);
            if (ObjectUtil.isNotEmpty(info)) {
                vo.setHysSignerName(info.getSignerName());
                vo.setHysInstitutionName(info.getInstitutionName());
            }
            vo.setStatus(ContractStatusEnum.ALL_SIGN.code);
            voList.add(vo);
        }
        return voList;
    }
}
