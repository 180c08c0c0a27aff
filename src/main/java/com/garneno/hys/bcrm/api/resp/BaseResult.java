/*
 * Wraps any response payload with a code, a message and a success flag. The static success and
 * fail factories fill these in so callers don't set them one by one.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 接口统一返回结果 */
public class BaseResult<T> implements Serializable {

    private Integer code;

    private String msg;

    private T data;

    private boolean success;

    public static <T> BaseResult<T> success() {
        return success(null);
    }

    /**
     * Sets code 200, message success and the flag true. The no-argument success() passes null
     * here, so its data stays null.
     */
    public static <T> BaseResult<T> success(T data) {
        BaseResult<T> result = new BaseResult<>();
        result.setCode(200);
        result.setMsg("success");
        result.setData(data);
        result.setSuccess(true);
        return result;
    }

    /**
     * Sets code 500 and the flag false, and leaves data null. The message is stored as given, even
     * if it is null.
     */
    public static <T> BaseResult<T> fail(String msg) {
        BaseResult<T> result = new BaseResult<>();
        result.setCode(500);
        result.setMsg(msg);
        result.setSuccess(false);
        return result;
    }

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
