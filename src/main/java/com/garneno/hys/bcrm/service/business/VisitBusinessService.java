/*
 * Declares two visit operations: a search taking VisitCustomSearchReq that returns a BasePage, and
 * a save taking VisitCustomSaveReq that returns a Long.
 */
package com.garneno.hys.bcrm.service.business;

import com.garneno.hys.bcrm.api.req.VisitCustomSearchReq;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.VisitCustomSaveReq;
import com.garneno.hys.bcrm.api.resp.VisitCustomSearchResp;

public interface VisitBusinessService {
    /**
     * 用户拜访列表查询
     */
    BasePage<VisitCustomSearchResp> visitCustomList(VisitCustomSearchReq visitCustomSearchReq);

    /**
     * 用户拜访保存
     */
    Long visitCustomSave(VisitCustomSaveReq visitCustomSaveReq);
}
