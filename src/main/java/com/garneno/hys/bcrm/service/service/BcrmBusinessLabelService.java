/*
 * Declares the business label service over MyBatis-Plus IService with two paged reads: labels
 * filtered by name with a page index and size, and label details as BcrmBusinessLabelDetailBo
 * pages whose filters come in a LabelDetailQueryDto.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;

/** 业务标签 服务类 */
public interface BcrmBusinessLabelService extends IService<BcrmBusinessLabel> {

    IPage<BcrmBusinessLabel> getLabelPage(String labelName, Long pageIndex, Long pageSize);

    IPage<BcrmBusinessLabelDetailBo> getLabelDetail(LabelDetailQueryDto dto);
}
