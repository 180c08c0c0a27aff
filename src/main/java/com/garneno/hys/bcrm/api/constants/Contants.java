/*
 * Holds a single non-final static Long named del, set to 0L.
 */
package com.garneno.hys.bcrm.api.constants;

/** 公共常量 */
public class Contants {

    public static Long del = 0L;
}
