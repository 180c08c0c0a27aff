// Stand-in for the hys-task client jar's class of the same name (the maker's own jar, not available here): only the members this service calls.
package com.garneno.hys.task.api.req;

import java.io.Serializable;

/** 高德地理编码/逆地理编码查询参数 */
public class GdRegeoQueryReq implements Serializable {

    private String location;
    private Integer radius;
    private String extensions;
    private String address;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
