// Stand-in for the hys-task client jar's class of the same name (the maker's own jar, not available here): only the members this service calls.
package com.garneno.hys.task.api.resp;

import java.io.Serializable;

/** hys-task 接口统一返回结果 */
public class BaseResult<T> implements Serializable {

    private String msg;
    private T data;
    private boolean success;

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
