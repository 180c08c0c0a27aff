/*
 * An unchecked exception that carries a business error message, so callers can throw it without
 * declaring it.
 */
package com.garneno.hys.bcrm.service.handler.exception;

/** 业务异常 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BusinessException(String message) {
        super(message);
    }
}
