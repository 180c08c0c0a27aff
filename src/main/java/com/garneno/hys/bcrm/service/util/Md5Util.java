/*
 * Exposes MD5 hashing as one static call that delegates to Hutool's SecureUtil.md5.
 */
package com.garneno.hys.bcrm.service.util;

import cn.hutool.crypto.SecureUtil;

public class Md5Util {

    /**
     * UTF-8 编码后的 MD5, 小写十六进制
     */
    public static String toMD5(String str) {
        return SecureUtil.md5(str);
    }
}
