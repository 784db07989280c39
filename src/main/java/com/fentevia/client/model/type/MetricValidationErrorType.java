package com.fentevia.client.model.type;

/**
 * Not string-backed, so these values have no wire id.
 */
public enum MetricValidationErrorType {
	
	VALUE_REQUIRED,
	INVALID_VALUE,
	NOT_LINEAR_CHOICE,
	NOT_A_NUMBER,
	NOT_TEXT,
	OUT_OF_RANGE,
	STANDALONE_MODEL,
	// no semantics, but the client can't figure out a more specific error category
	UNKNOWN

}
