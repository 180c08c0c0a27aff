package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionProperty;

/** 机构四统一属性 服务类 */
public interface BcrmInstitutionPropertyService extends IService<BcrmInstitutionProperty> {
}
