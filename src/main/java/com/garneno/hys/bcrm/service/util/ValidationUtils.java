/*
 * Runs Hibernate Validator bean validation on an object. It either returns the constraint
 * violations, or through validParams throws a BusinessException whose message joins the violation
 * messages with semicolons.
 */
package com.garneno.hys.bcrm.service.util;

import cn.hutool.core.util.StrUtil;

import com.garneno.hys.bcrm.service.handler.exception.BusinessException;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.hibernate.validator.HibernateValidator;
import org.springframework.util.CollectionUtils;

public class ValidationUtils {

    public static <T> Set<ConstraintViolation<T>> validate(T obj, boolean failFast) {
        // An empty group array makes the validator check the default group.
        return validate(obj, failFast, new Class[0]);
    }

    public static <T> Set<ConstraintViolation<T>> validate(T obj, boolean failFast, Class<?>... group) {

        // A new factory is built on each call, so the failFast flag applies per call; when it is
        // true, validation stops at the first violation.
        ValidatorFactory factory = Validation.byProvider(HibernateValidator.class)
                .configure()
                .failFast(failFast)
                .buildValidatorFactory();

        Validator validator = factory.getValidator();

        Set<ConstraintViolation<T>> constraintViolations;

        // This is null only when a caller passes null explicitly; the shorter overloads pass an
        // empty array.
        if (group == null) {
            constraintViolations = validator.validate(obj);
        } else {
            constraintViolations = validator.validate(obj, group);
        }

        return constraintViolations;
    }

    public static <T> void validParams(T obj, boolean fastFail) {
        validParams(obj, fastFail, new Class[0]);
    }

    public static <T> void validParams(T obj, boolean fastFail, Class<?>... group) {
        String message = "";
        Set<ConstraintViolation<T>> constraintViolationSet = validate(obj, fastFail, group);
        if (!CollectionUtils.isEmpty(constraintViolationSet)) {
            // Example: messages "a" and "b" join to "a;b", in the set's iteration order.
            message = constraintViolationSet.stream().map(ConstraintViolation::getMessage).collect(Collectors.joining(";"));
        }

        // If every message is blank, no exception is thrown.
        if (StrUtil.isNotBlank(message)) {
            throw new BusinessException(message);
        }
    }
}
