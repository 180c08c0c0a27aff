/*
 * Declares the service for links between institutions and business systems over MyBatis-Plus
 * IService. A single link is found by business system code plus the institution's id within that
 * system, through two lookups that differ only in argument order. Both arguments are Strings, so
 * swapped arguments still compile, and a maintainer must check which of the two is being called.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;

import java.util.List;

/** 机构业务系统关联信息 服务类 */
public interface BcrmInstitutionBusinessSystemService extends IService<BcrmInstitutionBusinessSystem> {

    BcrmInstitutionBusinessSystem getInfoBySystemAndId(String businessSystemCode, String businessSystemInstitutionId);

    /** 同 getInfoBySystemAndId, 参数顺序相反 */
    BcrmInstitutionBusinessSystem getInfoByServiceLine(String businessSystemInstitutionId, String businessSystemCode);

    void saveBusinessSystem(CreateBusinessSystemDto dto);

    /**
     * Despite its name, this returns a plain List, so no total count or page data comes back with
     * the rows.
     */
    List<BcrmInstitutionBusinessSystem> queryPage(InstitutionBusinessSystemQueryDto dto);

    /** 逻辑删除机构的业务系统, keepCodes 不为空时保留其中的业务系统 */
    void delByInstitutionId(Long institutionId, String author, List<String> keepCodes);

    void updateMdtMerchantStatus(List<BcrmInstitutionBusinessSystem> list);
}
