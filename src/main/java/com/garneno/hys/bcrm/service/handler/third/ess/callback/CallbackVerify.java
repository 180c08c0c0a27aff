/*
 * Computes an HMAC-SHA256 of a callback message under a shared key and returns it as lowercase
 * hex, ready to compare with a received signature.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.callback;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** 电子签回调消息验签 */
public class CallbackVerify {

    /**
     * HMAC-SHA256 签名, 小写十六进制
     */
    public static String HMACSHA256(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        // Both the key and the data are encoded as UTF-8, so the sender must sign the same UTF-8
        // bytes for the hex strings to match.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 0xff stops negative bytes from sign-extending, and %02x pads each byte
            // to two digits. For example, byte -1 gives "ff" and byte 10 gives "0a", so the
            // 32-byte digest always becomes 64 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
