/*
 * Declares the e-sign contract service over MyBatis-Plus IService, with one lookup that must match
 * both a contract id and a contract status.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;

/** 电子签合同 服务类 */
public interface BcrmEssContractService extends IService<BcrmEssContract> {

    BcrmEssContract getContractByIdAndStatus(String contractId, Integer contractStatus);
}
