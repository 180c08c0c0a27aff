/*
 * Service for BcrmHandInstitutionBusinessSystem rows. It reads a batch of BusinessSystemDetailBo
 * records chosen by hand status through the mapper's selectHandList query. It also writes a hand
 * status, a hand time and an optional error message back to every row with a given districustId.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.entity.BusinessSystemDetailBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmHandInstitutionBusinessSystemMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionBusinessSystemService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 机构业务系统关联信息 服务实现类
 * </p>
 */
@Service
public class BcrmHandInstitutionBusinessSystemServiceImpl extends ServiceImpl<BcrmHandInstitutionBusinessSystemMapper, BcrmHandInstitutionBusinessSystem> implements BcrmHandInstitutionBusinessSystemService {

    @Override
    public List<BusinessSystemDetailBo> getInstitutionBusinessSystem(int count, List<Integer> handStatus) {
        return baseMapper.selectHandList(count,handStatus);
    }

    @Override
    public void updateByDistricustId(String districustId, Integer status, String msg) {
        LambdaUpdateWrapper<BcrmHandInstitutionBusinessSystem> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.eq(BcrmHandInstitutionBusinessSystem::getDistricustId,districustId);
        // Rows already at hand status 1 are excluded, so this update never overwrites them.
        updateWrapper.ne(BcrmHandInstitutionBusinessSystem::getHandStatus,1);
        updateWrapper.set(BcrmHandInstitutionBusinessSystem::getHandStatus,status);
        updateWrapper.set(BcrmHandInstitutionBusinessSystem::getHandTime,new Date());
        // error_msg is set only when msg is non-empty, so an empty or null msg keeps the stored
        // message; status 2 with msg "" changes only hand_status and hand_time.
        updateWrapper.set(StrUtil.isNotEmpty(msg),BcrmHandInstitutionBusinessSystem::getErrorMsg,msg);
        // The null entity means only the columns named in set() are written.
        baseMapper.update(null,updateWrapper);
    }
}
