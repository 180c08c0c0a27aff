/*
 * Exposes the visit API over REST. The search request goes to VisitBusinessService for a paged
 * list and the save request goes there for persistence, and each result is wrapped in
 * BaseResult.success. Neither handler validates its input or catches exceptions.
 */
package com.garneno.hys.bcrm.service.api.client;

import com.garneno.hys.bcrm.api.client.VisitApi;
import com.garneno.hys.bcrm.api.req.VisitCustomSearchReq;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.VisitCustomSaveReq;
import com.garneno.hys.bcrm.api.resp.VisitCustomSearchResp;
import com.garneno.hys.bcrm.service.business.VisitBusinessService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 拜访 服务实现类
 * </p>
 *
 */
@RestController
public class VisitApiServiceImpl implements VisitApi {
    private static final Logger log = LoggerFactory.getLogger(VisitApiServiceImpl.class);
    @Autowired
    private VisitBusinessService visitBusinessService;
    
    @Override
    public BaseResult<BasePage<VisitCustomSearchResp>> visitCustomList(VisitCustomSearchReq dto) {
        BasePage<VisitCustomSearchResp> list = visitBusinessService.visitCustomList(dto);
        return BaseResult.success(list);
    }

    /**
     * Only the new visit's id is returned as the success data. The raw BaseResult type has no
     * generic parameter, so callers receive an untyped payload.
     */
    @Override
    public BaseResult visitCustomSave(VisitCustomSaveReq dto) {
        Long visitId = visitBusinessService.visitCustomSave(dto);
        return BaseResult.success(visitId);
    }
}
