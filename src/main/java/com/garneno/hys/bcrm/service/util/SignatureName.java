/*
 * Defines string key constants for an app ID, a user ID, a token, a timestamp and SIG, each
 * prefixed with an underscore.
 */
package com.garneno.hys.bcrm.service.util;

public class SignatureName {
    
    // 应用ID
    public static final String APP_ID = "_aid";
    
    // 用户ID
    public static final String USER_ID = "_uid";
    
    // 签名Token
    public static final String TOKEN = "_tk";
    
    // 时间戳
    public static final String TIMESTAMP = "_ts";
    
    public static final String SIG = "_sig";
}
