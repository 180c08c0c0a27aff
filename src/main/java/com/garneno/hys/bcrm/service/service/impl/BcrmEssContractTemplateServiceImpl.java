/*
 * Spring service bean for BcrmEssContractTemplate rows with no methods of its own. Every call is
 * inherited MyBatis-Plus ServiceImpl CRUD, run through BcrmEssContractTemplateMapper.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmEssContractTemplateMapper;
import com.garneno.hys.bcrm.dao.model.BcrmEssContractTemplate;
import com.garneno.hys.bcrm.service.service.BcrmEssContractTemplateService;

import org.springframework.stereotype.Service;

@Service
public class BcrmEssContractTemplateServiceImpl extends ServiceImpl<BcrmEssContractTemplateMapper, BcrmEssContractTemplate> implements BcrmEssContractTemplateService {

}
