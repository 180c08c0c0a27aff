// Stand-in for the hys-task client jar's class of the same name (the maker's own jar, not available here): only the members this service calls.
package com.garneno.hys.task.api.resp;

import java.io.Serializable;

/** hys-task 接口统一返回结果 */
public class BaseResult<T> implements Serializable {

    private Integer code;
    private String msg;
    private T data;
    private boolean success;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
