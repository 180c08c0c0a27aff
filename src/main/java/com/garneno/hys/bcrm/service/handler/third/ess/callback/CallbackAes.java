/*
 * Decrypts e-signature callback payloads with AES in CBC mode with PKCS5 padding.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.callback;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** 电子签回调消息解密 */
public class CallbackAes {

    /**
     * 解密回调密文
     *
     * @param data Base64 密文的字节
     * @param key  回调解密key(16/24/32字节), 前16字节作为IV
     * @return 明文字节
     */
    public static byte[] aesDecrypt(byte[] data, byte[] key) throws Exception {
        byte[] encrypted = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is the key's first 16 bytes. A key that is not 16, 24 or 32 bytes long makes init
        // throw InvalidKeyException. Data that is not valid Base64 makes decode throw
        // IllegalArgumentException. A wrong key usually shows up as a BadPaddingException from
        // doFinal.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOfRange(key, 0, 16)));
        return cipher.doFinal(encrypted);
    }
}
