/*
 * Declares the institution service over MyBatis-Plus IService. A single institution is found by
 * business license code, by districust id, or as the parent of an institution id. List lookups
 * take license codes, districust ids or a name. Paged and unpaged queries share one
 * InstitutionQueryBo, children are paged through a ChildInstitutionQueryDto, and store counts come
 * back per street code.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;

import java.util.List;

/** 机构 服务类 */
public interface BcrmInstitutionService extends IService<BcrmInstitution> {

    BcrmInstitution getInfoByBusinessLicenseCode(String businessLicenseCode);

    BcrmInstitution getInfoByDistricustId(String districustId);

    IPage<BcrmInstitution> queryPage(InstitutionQueryBo bo);

    List<BcrmInstitution> queryListByParam(InstitutionQueryBo bo);

    List<InstitutionStoreCountBo> queryHysStoreCountByStreetCodes(List<String> streetCodes);

    IPage<BcrmInstitution> getChildInstitutionPage(ChildInstitutionQueryDto dto);

    BcrmInstitution getParentInstitutionById(Long institutionId);

    List<BcrmInstitution> getInfoListByDistricustIds(List<String> districustIds);

    List<BcrmInstitution> getInfoByBusinessLicenseCodes(List<String> businessLicenseCodes);

    List<BcrmInstitution> getInfoByName(String institutionName);

    void updateClearParentId(Long id);
}
