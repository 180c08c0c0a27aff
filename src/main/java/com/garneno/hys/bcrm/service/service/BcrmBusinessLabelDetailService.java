/*
 * Declares the business label detail service over MyBatis-Plus IService. Details are updated under
 * a label id with an author and read by id, and a list of ids yields their names as one String.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto.LabelDetail;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;

import java.util.List;

/** 业务标签明细 服务类 */
public interface BcrmBusinessLabelDetailService extends IService<BcrmBusinessLabelDetail> {

    void updateLabelDetail(List<LabelDetail> labelDetail, Long businessLabelId, String author);

    List<BcrmBusinessLabelDetail> getDetailById(Long id);

    String getLabelNameByIds(List<Long> ids);
}
