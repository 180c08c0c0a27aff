/*
 * Pages business labels and their detail rows. Each method wraps the caller's page number and size
 * in a MyBatis-Plus Page and passes it, with the filters, to a custom mapper query that fills in
 * the page's records and total.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmBusinessLabelMapper;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelService;

import org.springframework.stereotype.Service;

@Service
public class BcrmBusinessLabelServiceImpl extends ServiceImpl<BcrmBusinessLabelMapper, BcrmBusinessLabel> implements BcrmBusinessLabelService {

    @Override
    public IPage<BcrmBusinessLabel> getLabelPage(String labelName, Long pageIndex, Long pageSize) {
        Page<BcrmBusinessLabel> page = new Page<>(pageIndex, pageSize);
        return baseMapper.getLabelPage(page, labelName);
    }

    @Override
    public IPage<BcrmBusinessLabelDetailBo> getLabelDetail(LabelDetailQueryDto dto) {
        // The DTO's pageIndex becomes Page's current page, so it uses one-based numbering;
        // businessType and labelName pass through unchanged.
        Page<BcrmBusinessLabelDetailBo> page = new Page<>(dto.getPageIndex(),dto.getPageSize());
        return baseMapper.getLabelDetail(page, dto.getBusinessType(), dto.getLabelName());
    }
}
