/*
 * Static, stateless mappers that turn institution request DTOs into persistence models and turn
 * stored models back into response view objects. On the write path, convertBcrmInstitution builds
 * the institution row. convertBcrmInstitutionLicence and convertBcrmInstitutionAuditRecords then
 * build child rows, which need the institution id and the author passed in by the caller. On the
 * read path, each model type has its own converter to a view object, and convertDataAutoFillVo
 * gives a reduced form-filling view. No state is shared between calls, so the methods can run in
 * any order; only the caller ties their outputs together.
 */
package com.garneno.hys.bcrm.service.business.converter;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.google.common.collect.Lists;
import com.garneno.hys.bcrm.api.constants.ApplyStatusEnum;
import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.api.constants.Contants;
import com.garneno.hys.bcrm.api.req.BcrmInstitutionDto;
import com.garneno.hys.bcrm.api.req.BcrmInstitutionLicenceDto;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessAttrVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessSystemVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionLicenceVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionVo;
import com.garneno.hys.bcrm.api.resp.DataAutoFillVo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionAuditRecords;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;

import java.util.Date;
import java.util.List;

/**
 * Holds only static methods, so callers never need an instance.
 */
public class InstitutionConverter {

    /**
     * Builds the institution entity from a request. The id is taken from the DTO rather than
     * generated here, so the caller controls whether this becomes an insert or an update. Audit
     * fields take the DTO author, and update and approval times take the current clock.
     */
    public static BcrmInstitution convertBcrmInstitution(BcrmInstitutionDto dto) {
        BcrmInstitution bcrmInstitution = new BcrmInstitution();
        bcrmInstitution.setId(dto.getInstitutionId());
        bcrmInstitution.setDistricustId(dto.getDistricustId());
        bcrmInstitution.setInstitutionName(dto.getInstitutionName());
        bcrmInstitution.setInstitutionChargePerson(dto.getInstitutionChargePerson());
        bcrmInstitution.setInstitutionChargePersonMobile(dto.getInstitutionChargePersonMobile());
        bcrmInstitution.setBusinessLicenseCode(dto.getBusinessLicenseCode());
        bcrmInstitution.setLegalPerson(dto.getLegalPerson());
        bcrmInstitution.setBusinessState(dto.getBusinessState());
        bcrmInstitution.setProvinceName(dto.getProvinceName());
        bcrmInstitution.setProvinceCode(dto.getProvinceCode());
        bcrmInstitution.setCityName(dto.getCityName());
        bcrmInstitution.setCityCode(dto.getCityCode());
        bcrmInstitution.setDivisionName(dto.getDivisionName());
        bcrmInstitution.setDivisionCode(dto.getDivisionCode());
        bcrmInstitution.setAddress(dto.getAddress());
        bcrmInstitution.setLongitude(dto.getLongitude());
        bcrmInstitution.setLatitude(dto.getLatitude());
        bcrmInstitution.setInstitutionType(dto.getInstitutionType());
        bcrmInstitution.setChildInstitution(dto.getChildInstitution());
        bcrmInstitution.setSupervisor(dto.getSupervisor());
        bcrmInstitution.setSupervisorMobile(dto.getSupervisorMobile());
        // Both approval status and reg source are dereferenced without a null check, so they must
        // be present. A requested status of 1 or 2 is stored as the agree code, and any other
        // value falls back to the apply code. For example, 2 becomes agree and 0 becomes apply.
        bcrmInstitution.setApprovalStatus(dto.getApprovalStatus().equals(1) || dto.getApprovalStatus().equals(2) ? ApplyStatusEnum.agree.code : ApplyStatusEnum.apply.code);
        bcrmInstitution.setApprovalUser(dto.getAuthor());
        bcrmInstitution.setApprovalTime(new Date());
        // The source enum is stored by its code, and convertBcrmInstitutionVo maps it back through
        // BusinessSystemEnum.getByCode.
        bcrmInstitution.setRegSource(dto.getRegSource().code);
        bcrmInstitution.setDel(Contants.del);
        bcrmInstitution.setCreateBy(dto.getAuthor());
        bcrmInstitution.setUpdateBy(dto.getAuthor());
        // The creation time comes from the caller, while updateAt is always set to now.
        bcrmInstitution.setCreateTime(dto.getCreateTime());
        bcrmInstitution.setUpdateAt(new Date());
        bcrmInstitution.setBusinessState(dto.getBusinessState());
        bcrmInstitution.setStreetName(dto.getStreetName());
        bcrmInstitution.setStreetCode(dto.getStreetCode());
        return bcrmInstitution;
    }

    /**
     * Creates one licence row per DTO, each with a fresh IdWorker id and linked to the given
     * institution id. An empty input gives an empty list, and a null list throws on iteration.
     * Entries are neither deduplicated nor filtered, so two identical DTOs produce two rows.
     */
    public static List<BcrmInstitutionLicence> convertBcrmInstitutionLicence(List<BcrmInstitutionLicenceDto> licenceList,Long id,String author) {
        List<BcrmInstitutionLicence> bcrmInstitutionLicencelist = Lists.newArrayList();
        for (BcrmInstitutionLicenceDto bcrmInstitutionLicenceDto:licenceList) {
            BcrmInstitutionLicence bcrmInstitutionLicence = new BcrmInstitutionLicence();
            bcrmInstitutionLicence.setId(IdWorker.getId());
            bcrmInstitutionLicence.setInstitutionId(id);
            bcrmInstitutionLicence.setLicenceType(bcrmInstitutionLicenceDto.getLicenceType());
            bcrmInstitutionLicence.setLicenceNo(bcrmInstitutionLicenceDto.getLicenceNo());
            bcrmInstitutionLicence.setIsLongTime(bcrmInstitutionLicenceDto.getIsLongTime());
            bcrmInstitutionLicence.setLicenceExpirydate(bcrmInstitutionLicenceDto.getLicenceExpirydate());
            bcrmInstitutionLicence.setLicenceImageUrl(bcrmInstitutionLicenceDto.getLicenceImageUrl());
            bcrmInstitutionLicence.setDel(Contants.del);
            bcrmInstitutionLicence.setCreateBy(author);
            bcrmInstitutionLicence.setUpdateBy(author);
            // createAt and updateAt come from separate new Date() calls, so they can differ by a
            // few milliseconds.
            bcrmInstitutionLicence.setCreateAt(new Date());
            bcrmInstitutionLicence.setUpdateAt(new Date());
            bcrmInstitutionLicencelist.add(bcrmInstitutionLicence);
        }
        return bcrmInstitutionLicencelist;
    }

    /**
     * Copies a stored institution into its response view. Unlike the request mapping, this also
     * carries approvalNote, parentId and the three count fields. Both createTime and createAt are
     * passed through unchanged.
     */
    public static BcrmInstitutionVo convertBcrmInstitutionVo(BcrmInstitution dto) {
        BcrmInstitutionVo bcrmInstitutionVo = new BcrmInstitutionVo();
        bcrmInstitutionVo.setInstitutionId(dto.getId());
        bcrmInstitutionVo.setDistricustId(dto.getDistricustId());
        bcrmInstitutionVo.setInstitutionName(dto.getInstitutionName());
        bcrmInstitutionVo.setInstitutionChargePerson(dto.getInstitutionChargePerson());
        bcrmInstitutionVo.setInstitutionChargePersonMobile(dto.getInstitutionChargePersonMobile());
        bcrmInstitutionVo.setBusinessLicenseCode(dto.getBusinessLicenseCode());
        bcrmInstitutionVo.setLegalPerson(dto.getLegalPerson());
        bcrmInstitutionVo.setBusinessState(dto.getBusinessState());
        bcrmInstitutionVo.setProvinceName(dto.getProvinceName());
        bcrmInstitutionVo.setProvinceCode(dto.getProvinceCode());
        bcrmInstitutionVo.setCityName(dto.getCityName());
        bcrmInstitutionVo.setCityCode(dto.getCityCode());
        bcrmInstitutionVo.setDivisionName(dto.getDivisionName());
        bcrmInstitutionVo.setDivisionCode(dto.getDivisionCode());
        bcrmInstitutionVo.setStreetCode(dto.getStreetCode());
        bcrmInstitutionVo.setStreetName(dto.getStreetName());
        bcrmInstitutionVo.setAddress(dto.getAddress());
        bcrmInstitutionVo.setLongitude(dto.getLongitude());
        bcrmInstitutionVo.setLatitude(dto.getLatitude());
        bcrmInstitutionVo.setInstitutionType(dto.getInstitutionType());
        bcrmInstitutionVo.setChildInstitution(dto.getChildInstitution());
        bcrmInstitutionVo.setSupervisor(dto.getSupervisor());
        bcrmInstitutionVo.setSupervisorMobile(dto.getSupervisorMobile());
        bcrmInstitutionVo.setApprovalStatus(dto.getApprovalStatus());
        bcrmInstitutionVo.setApprovalNote(dto.getApprovalNote());
        bcrmInstitutionVo.setApprovalUser(dto.getApprovalUser());
        bcrmInstitutionVo.setApprovalTime(dto.getApprovalTime());
        // The stored numeric source code is turned back into the enum for the response.
        bcrmInstitutionVo.setRegSource(BusinessSystemEnum.getByCode(dto.getRegSource()));
        bcrmInstitutionVo.setParentId(dto.getParentId());
        bcrmInstitutionVo.setCreateBy(dto.getCreateBy());
        bcrmInstitutionVo.setUpdateBy(dto.getUpdateBy());
        bcrmInstitutionVo.setCreateTime(dto.getCreateTime());
        bcrmInstitutionVo.setCreateAt(dto.getCreateAt());
        bcrmInstitutionVo.setUpdateAt(dto.getUpdateAt());
        bcrmInstitutionVo.setWdCount(dto.getWdCount());
        bcrmInstitutionVo.setPifaCount(dto.getPifaCount());
        bcrmInstitutionVo.setVisitCount(dto.getVisitCount());
        return bcrmInstitutionVo;
    }

    /**
     * Copies a licence row into its view field by field. The del flag is not carried over.
     */
    public static BcrmInstitutionLicenceVo convertBcrmInstitutionLicenceVo(BcrmInstitutionLicence licence) {
        BcrmInstitutionLicenceVo bcrmInstitutionLicenceVo = new BcrmInstitutionLicenceVo();
        bcrmInstitutionLicenceVo.setId(licence.getId());
        bcrmInstitutionLicenceVo.setInstitutionId(licence.getInstitutionId());
        bcrmInstitutionLicenceVo.setLicenceType(licence.getLicenceType());
        bcrmInstitutionLicenceVo.setLicenceNo(licence.getLicenceNo());
        bcrmInstitutionLicenceVo.setIsLongTime(licence.getIsLongTime());
        bcrmInstitutionLicenceVo.setLicenceExpirydate(licence.getLicenceExpirydate());
        bcrmInstitutionLicenceVo.setLicenceImageUrl(licence.getLicenceImageUrl());
        bcrmInstitutionLicenceVo.setCreateBy(licence.getCreateBy());
        bcrmInstitutionLicenceVo.setUpdateBy(licence.getUpdateBy());
        bcrmInstitutionLicenceVo.setCreateAt(licence.getCreateAt());
        bcrmInstitutionLicenceVo.setUpdateAt(licence.getUpdateAt());
        return bcrmInstitutionLicenceVo;
    }

    /**
     * Copies a business-attribute row into its view, including audit fields.
     */
    public static BcrmInstitutionBusinessAttrVo convertBcrmInstitutionAttrVo(BcrmInstitutionBusinessAttr attr) {
        BcrmInstitutionBusinessAttrVo bcrmInstitutionBusinessAttrVo = new BcrmInstitutionBusinessAttrVo();
        bcrmInstitutionBusinessAttrVo.setId(attr.getId());
        bcrmInstitutionBusinessAttrVo.setInstitutionId(attr.getInstitutionId());
        bcrmInstitutionBusinessAttrVo.setBusinessType(attr.getBusinessType());
        bcrmInstitutionBusinessAttrVo.setCreateBy(attr.getCreateBy());
        bcrmInstitutionBusinessAttrVo.setUpdateBy(attr.getUpdateBy());
        bcrmInstitutionBusinessAttrVo.setCreateAt(attr.getCreateAt());
        bcrmInstitutionBusinessAttrVo.setUpdateAt(attr.getUpdateAt());
        return bcrmInstitutionBusinessAttrVo;
    }

    /**
     * Copies a business-system row and adds a display name, looked up from the same
     * BusinessSystemEnum used for reg source.
     */
    public static BcrmInstitutionBusinessSystemVo convertBcrmInstitutionSystemVo(BcrmInstitutionBusinessSystem record) {
        BcrmInstitutionBusinessSystemVo bcrmInstitutionBusinessSystemVo = new BcrmInstitutionBusinessSystemVo();
        bcrmInstitutionBusinessSystemVo.setId(record.getId());
        bcrmInstitutionBusinessSystemVo.setInstitutionId(record.getInstitutionId());
        bcrmInstitutionBusinessSystemVo.setBusinessSystem(record.getBusinessSystem());
        BusinessSystemEnum bs = BusinessSystemEnum.getByCode(record.getBusinessSystem());
        // The name is set only when the code resolves to a non-empty enum value; otherwise the
        // name stays unset while the raw code is still returned.
        if(ObjectUtil.isNotEmpty(bs)) {
            bcrmInstitutionBusinessSystemVo.setBusinessSystemName(bs.name);
        }
        bcrmInstitutionBusinessSystemVo.setBusinessSystemInstitutionId(record.getBusinessSystemInstitutionId());
        bcrmInstitutionBusinessSystemVo.setBusinessSystemInstitutionName(record.getBusinessSystemInstitutionName());
        bcrmInstitutionBusinessSystemVo.setStatus(record.getStatus());
        bcrmInstitutionBusinessSystemVo.setOpenTime(record.getOpenTime());
        bcrmInstitutionBusinessSystemVo.setCreateBy(record.getCreateBy());
        bcrmInstitutionBusinessSystemVo.setUpdateBy(record.getUpdateBy());
        bcrmInstitutionBusinessSystemVo.setCreateAt(record.getCreateAt());
        bcrmInstitutionBusinessSystemVo.setUpdateAt(record.getUpdateAt());
        return bcrmInstitutionBusinessSystemVo;
    }


    /**
     * Maps an institution to the auto-fill view under different field names. institutionName
     * becomes custName, legalPerson becomes legalRepresentative, businessLicenseCode becomes
     * creditCode, and divisionName becomes district. Street fields and ids other than districustId
     * are left out.
     */
    public static DataAutoFillVo convertDataAutoFillVo(BcrmInstitution info) {
        DataAutoFillVo dataAutoFillVo = new DataAutoFillVo();
        dataAutoFillVo.setCustName(info.getInstitutionName());
        dataAutoFillVo.setLegalRepresentative(info.getLegalPerson());
        dataAutoFillVo.setCreditCode(info.getBusinessLicenseCode());
        dataAutoFillVo.setProvince(info.getProvinceName());
        dataAutoFillVo.setCity(info.getCityName());
        dataAutoFillVo.setDistrict(info.getDivisionName());
        dataAutoFillVo.setAddress(info.getAddress());
        dataAutoFillVo.setLatitude(info.getLatitude());
        dataAutoFillVo.setLongitude(info.getLongitude());
        dataAutoFillVo.setProvinceCode(info.getProvinceCode());
        dataAutoFillVo.setCityCode(info.getCityCode());
        dataAutoFillVo.setDivisionCode(info.getDivisionCode());
        dataAutoFillVo.setSupervisor(info.getSupervisor());
        dataAutoFillVo.setSupervisorMobile(info.getSupervisorMobile());
        dataAutoFillVo.setDistricustId(info.getDistricustId());
        dataAutoFillVo.setInstitutionChargePerson(info.getInstitutionChargePerson());
        dataAutoFillVo.setInstitutionChargePersonMobile(info.getInstitutionChargePersonMobile());
        return dataAutoFillVo;
    }

    /**
     * Builds one audit row with a new IdWorker id. The status is converted from Long to int, so 3L
     * is stored as 3. Old and new entity snapshots are stored as JSON strings, and a null snapshot
     * leaves its column unset, so a create can record only the new state.
     */
    public static BcrmInstitutionAuditRecords convertBcrmInstitutionAuditRecords(Long status, Long institutionId, BcrmInstitution newDto, BcrmInstitution oldDto, String author) {
        BcrmInstitutionAuditRecords bcrmInstitutionAuditRecords = new BcrmInstitutionAuditRecords();
        bcrmInstitutionAuditRecords.setId(IdWorker.getId());
        bcrmInstitutionAuditRecords.setInstitutionId(institutionId);
        if (ObjectUtil.isNotNull(newDto)) {
            bcrmInstitutionAuditRecords.setNewInstitutionJson(JSONUtil.toJsonStr(newDto));
        }
        if (ObjectUtil.isNotNull(oldDto)) {
            bcrmInstitutionAuditRecords.setOldInstitutionJson(JSONUtil.toJsonStr(oldDto));
        }
        bcrmInstitutionAuditRecords.setStatus(Convert.toInt(status));
        bcrmInstitutionAuditRecords.setDel(Contants.del);
        bcrmInstitutionAuditRecords.setCreateBy(author);
        bcrmInstitutionAuditRecords.setUpdateBy(author);
        bcrmInstitutionAuditRecords.setCreateAt(new Date());
        bcrmInstitutionAuditRecords.setUpdateAt(new Date());
        return bcrmInstitutionAuditRecords;
    }

}
