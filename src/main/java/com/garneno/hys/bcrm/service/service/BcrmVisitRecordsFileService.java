/*
 * Declares the visit record attachment service, adding a read of the attachments that belong to a
 * list of visit record ids.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;

import java.util.List;

/** 拜访记录附件 服务类 */
public interface BcrmVisitRecordsFileService extends IService<BcrmVisitRecordsFile> {

    List<BcrmVisitRecordsFile> queryListByRecordIds(List<Long> recordIds);
}
