package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmEssContractTemplate;

/** 电子签合同模板 服务类 */
public interface BcrmEssContractTemplateService extends IService<BcrmEssContractTemplate> {
}
