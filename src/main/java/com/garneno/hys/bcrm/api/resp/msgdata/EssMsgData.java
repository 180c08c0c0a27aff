package com.garneno.hys.bcrm.api.resp.msgdata;

import java.io.Serializable;

/** 电子签回调消息数据 */
public interface EssMsgData extends Serializable {
}
