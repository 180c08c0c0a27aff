/*
 * Declares the service for links between institutions and label details. One method writes an
 * institution's label detail ids with the author, and the other reads the labels an institution
 * carries as BcrmBusinessLabelDetailBo.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRelation;

import java.util.List;

/** 机构标签关系 服务类 */
public interface BcrmInstitutionLabelRelationService extends IService<BcrmInstitutionLabelRelation> {

    void updateLabel(Long institutionId, List<Long> labelDetailIds, String author);

    List<BcrmBusinessLabelDetailBo> getLabelByInstitutionId(Long institutionId);
}
