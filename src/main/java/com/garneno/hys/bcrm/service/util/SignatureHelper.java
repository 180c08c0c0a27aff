/*
 * Signs and verifies string parameter maps: encrypt joins sorted key=value pairs, appends a salt
 * and passes the text to Md5Util.toMD5, and compareSign recomputes that over the map minus its SIG
 * entry and compares.
 */
package com.garneno.hys.bcrm.service.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SignatureHelper {
    
    public static final String SIG_SALT = "<SIG_SALT_PLACEHOLDER>";
    
    public static Charset utf8 = StandardCharsets.UTF_8;
    
    public static String encrypt(Map<String, String> paramsMap) {
        List<String> sortList = new ArrayList<String>();
        
        for(Map.Entry<String, String> entry : paramsMap.entrySet()) {
            sortList.add(entry.getKey());
        }
        
        // Sorting makes the result independent of the map's iteration order.
        Collections.sort(sortList);
        
        StringBuilder builder = new StringBuilder();
        
        for(String key : sortList) {
            // Pairs join without separators, and a null value appears as "null".
            String p = String.format("%s=%s", key, paramsMap.get(key));
            builder.append(p);
        }
        String salt = SIG_SALT;
        // A TOKEN entry replaces the fixed salt but stays among the signed pairs.
        if(paramsMap.containsKey(SignatureName.TOKEN)) {
            salt = paramsMap.get(SignatureName.TOKEN);
        }
        String encrypt = String.format("%s%s", builder, salt);
        encrypt = Md5Util.toMD5(encrypt);
        return encrypt;
    }
    
    
    public static boolean compareSign(Map<String, String> paramsMap) {
        
      String sig = paramsMap.get(SignatureName.SIG);
      
      if(StringUtils.isNotBlank(sig)) {
          // Removal changes the caller's map, and must come before encrypt so that SIG is not
          // signed.
          paramsMap.remove(SignatureName.SIG);    
          byte[] expect = sig.getBytes(utf8);
          
          byte[] actual = encrypt(paramsMap).getBytes(utf8);
          
          return Arrays.equals(expect, actual);
      }
      
      // A missing or blank SIG fails.
      return false;
    }
    
    /**
     * Prints a sample signature, and since there is no TOKEN, SIG_SALT is used.
     */
    public static void main(String[] args) throws Exception {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("scene","HYS_WEBSITE");
        paramsMap.put(SignatureName.TIMESTAMP,"1689929764779");
        String sig = SignatureHelper.encrypt(paramsMap);
        System.out.println(sig);
    }
}
