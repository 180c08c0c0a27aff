/*
 * Builds business-label and label-detail rows from a label request, and maps stored label rows
 * back to views. The caller first creates the label with convertInstitutionLabel, then passes that
 * label's generated id and the author to convertInstitutionLabelDetail for each detail entry.
 * convertBusinessLabel handles the read direction, and no state is kept between calls.
 */
package com.garneno.hys.bcrm.service.business.converter;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.garneno.hys.bcrm.api.constants.Contants;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto;
import com.garneno.hys.bcrm.api.resp.BcrmBusinessLabelVo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;

import java.util.Date;

public class InstitutionLabelConverter {

    /**
     * Each call gives the label a new IdWorker id, so calling it twice for one request produces
     * two separate labels.
     */
    public static BcrmBusinessLabel convertInstitutionLabel(InstitutionLabelDto dto) {
        BcrmBusinessLabel bcrmBusinessLabel = new BcrmBusinessLabel();
        bcrmBusinessLabel.setId(IdWorker.getId());
        bcrmBusinessLabel.setBusinessType(dto.getBusinessType());
        bcrmBusinessLabel.setOptions(dto.getOptions());
        // New labels always start with status 1; the request has no say over this value.
        bcrmBusinessLabel.setStatus(1);
        bcrmBusinessLabel.setDel(Contants.del);
        bcrmBusinessLabel.setCreateBy(dto.getAuthor());
        bcrmBusinessLabel.setUpdateBy(dto.getAuthor());
        bcrmBusinessLabel.setCreateAt(new Date());
        bcrmBusinessLabel.setUpdateAt(new Date());
        return bcrmBusinessLabel;
    }

    /**
     * Builds one detail row tied to an existing label through businessLabelId. Only the label name
     * is taken from the request entry.
     */
    public static BcrmBusinessLabelDetail convertInstitutionLabelDetail(InstitutionLabelDto.LabelDetail labelDetail,Long businessLabelId,String author) {
        BcrmBusinessLabelDetail bcrmBusinessLabelDetail =new BcrmBusinessLabelDetail();
        bcrmBusinessLabelDetail.setId(IdWorker.getId());
        bcrmBusinessLabelDetail.setBusinessLabelId(businessLabelId);
        bcrmBusinessLabelDetail.setLabelName(labelDetail.getLabelName());
        bcrmBusinessLabelDetail.setDel(Contants.del);
        bcrmBusinessLabelDetail.setCreateBy(author);
        bcrmBusinessLabelDetail.setUpdateBy(author);
        bcrmBusinessLabelDetail.setCreateAt(new Date());
        bcrmBusinessLabelDetail.setUpdateAt(new Date());
        return bcrmBusinessLabelDetail;
    }

    /**
     * Copies a stored label into its view, including status and audit fields but not the del flag.
     */
    public static BcrmBusinessLabelVo convertBusinessLabel(BcrmBusinessLabel record) {
        BcrmBusinessLabelVo bcrmBusinessLabelVo = new BcrmBusinessLabelVo();
        bcrmBusinessLabelVo.setId(record.getId());
        bcrmBusinessLabelVo.setBusinessType(record.getBusinessType());
        bcrmBusinessLabelVo.setOptions(record.getOptions());
        bcrmBusinessLabelVo.setStatus(record.getStatus());
        bcrmBusinessLabelVo.setCreateBy(record.getCreateBy());
        bcrmBusinessLabelVo.setUpdateBy(record.getUpdateBy());
        bcrmBusinessLabelVo.setCreateAt(record.getCreateAt());
        bcrmBusinessLabelVo.setUpdateAt(record.getUpdateAt());
        return bcrmBusinessLabelVo;
    }
}
