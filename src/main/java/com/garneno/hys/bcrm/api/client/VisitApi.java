package com.garneno.hys.bcrm.api.client;

import com.garneno.hys.bcrm.api.req.VisitCustomSearchReq;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.VisitCustomSaveReq;
import com.garneno.hys.bcrm.api.resp.VisitCustomSearchResp;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/** 拜访接口 */
@RequestMapping("/visit")
public interface VisitApi {

    /** 拜访客户分页列表 */
    @PostMapping("/visitCustomList")
    BaseResult<BasePage<VisitCustomSearchResp>> visitCustomList(@RequestBody VisitCustomSearchReq dto);

    /** 保存拜访记录 */
    @PostMapping("/visitCustomSave")
    BaseResult visitCustomSave(@RequestBody VisitCustomSaveReq dto);
}
