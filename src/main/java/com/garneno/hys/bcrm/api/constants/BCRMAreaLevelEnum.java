/*
 * Names five area levels from country to street, each holding a string equal to its own constant
 * name.
 */
package com.garneno.hys.bcrm.api.constants;

/** 行政区划层级 */
public enum BCRMAreaLevelEnum {

    country("country"),
    province("province"),
    city("city"),
    district("district"),
    street("street");

    public final String name;

    BCRMAreaLevelEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
