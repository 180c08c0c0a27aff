/*
 * Holds the string keys that mark the primary and replica databases.
 */
package com.garneno.hys.bcrm.service.enums;

public class DsType {

    /**
     * 主库标识
     */
    public final static String MASTER = "master";

    /**
     * 从库标识
     */
    public final static String SLAVE = "slave";
}
