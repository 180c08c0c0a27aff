package com.garneno.hys.bcrm.api.resp;

/** 电子签预览合同返回（与创建合同返回同构） */
public class PreviewEssContractResp extends CreateEssContractResp {
}
