/*
 * Names the failure kinds MetricPoint.getValidationError reports; a valid point gets null instead.
 */
package com.fentevia.client.metrics.model;

public enum MetricValidationErrorType {

    VALUE_REQUIRED,

    INVALID_VALUE,

    NOT_LINEAR_CHOICE,

    NOT_A_NUMBER,

    NOT_TEXT,

    OUT_OF_RANGE,

    STANDALONE_MODEL,

    UNKNOWN

}
