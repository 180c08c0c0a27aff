package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionBusinessSystemMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 机构业务系统关联信息 服务实现类
 * </p>
 */
@Service
public class BcrmInstitutionBusinessSystemServiceImpl extends ServiceImpl<BcrmInstitutionBusinessSystemMapper, BcrmInstitutionBusinessSystem> implements BcrmInstitutionBusinessSystemService {
    private static final Logger log = LoggerFactory.getLogger(BcrmInstitutionBusinessSystemServiceImpl.class);

    @Override
    public BcrmInstitutionBusinessSystem getInfoBySystemAndId(String businessSystemCode, String businessSystemInstitutionId) {
        return baseMapper.selectOne(new LambdaQueryWrapper<BcrmInstitutionBusinessSystem>()
                .eq(BcrmInstitutionBusinessSystem::getBusinessSystem, businessSystemCode)
                .eq(BcrmInstitutionBusinessSystem::getBusinessSystemInstitutionId, businessSystemInstitutionId)
                .eq(BcrmInstitutionBusinessSystem::getDel, 0L)
                .orderByDesc(BcrmInstitutionBusinessSystem::getId)
                .last("limit 1")
        );
    }

    @Override
    public BcrmInstitutionBusinessSystem getInfoByServiceLine(String businessSystemInstitutionId, String businessSystemCode) {
        return getInfoBySystemAndId(businessSystemCode, businessSystemInstitutionId);
    }

    @Override
    public void saveBusinessSystem(CreateBusinessSystemDto dto) {
        Date now = new Date();
        BcrmInstitutionBusinessSystem bs = new BcrmInstitutionBusinessSystem();
        bs.setInstitutionId(dto.getInstitutionId());
        bs.setBusinessSystem(dto.getBusinessSystem().code);
        bs.setBusinessSystemInstitutionId(dto.getBusinessSystemInstitutionId());
        bs.setBusinessSystemInstitutionName(dto.getBusinessSystemInstitutionName());
        bs.setStatus(1);
        bs.setOpenTime(now);
        bs.setDel(0L);
        bs.setCreateBy(dto.getAuthor());
        bs.setUpdateBy(dto.getAuthor());
        bs.setCreateAt(now);
        bs.setUpdateAt(now);
        baseMapper.insert(bs);
    }

    @Override
    public List<BcrmInstitutionBusinessSystem> queryPage(InstitutionBusinessSystemQueryDto dto) {
        return baseMapper.selectList(new LambdaQueryWrapper<BcrmInstitutionBusinessSystem>()
                .eq(BcrmInstitutionBusinessSystem::getInstitutionId, dto.getInstitutionId())
                .eq(BcrmInstitutionBusinessSystem::getDel, 0L)
                .orderByAsc(BcrmInstitutionBusinessSystem::getId)
        );
    }

    @Override
    public void delByInstitutionId(Long institutionId, String author, List<String> keepCodes) {
        // 逻辑删除：将 del 置为记录自身的 id，保留 keepCodes 中的业务系统
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionBusinessSystem>()
                .eq(BcrmInstitutionBusinessSystem::getInstitutionId, institutionId)
                .eq(BcrmInstitutionBusinessSystem::getDel, 0L)
                .notIn(CollUtil.isNotEmpty(keepCodes), BcrmInstitutionBusinessSystem::getBusinessSystem, keepCodes)
                .set(BcrmInstitutionBusinessSystem::getUpdateBy, author)
                .set(BcrmInstitutionBusinessSystem::getUpdateAt, new Date())
                .setSql("del = id")
        );
    }

    @Override
    public void updateMdtMerchantStatus(List<BcrmInstitutionBusinessSystem> list) {
        log.info("更新门店通商户状态,暂未实现,数量:{}", list.size());
    }
}
