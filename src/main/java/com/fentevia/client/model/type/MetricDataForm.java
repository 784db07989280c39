/*
 * Metric input forms, each tied to a string id that getID returns and fromID maps back to a
 * constant, plus helper checks on the form.
 */
package com.fentevia.client.model.type;

import com.fentevia.client.global.VLog;

public enum MetricDataForm implements StringEnumType {
	
	INVALID("local:invalid"),
	TEXT("text"),
	NUMBER("number"),
	CHOICE("choice"),
	LINEAR_CHOICE("linear-choice"),
    STANDALONE_MODEL("standalone-model");
	
	private static final String LOG_TAG = "MetricDataForm";
	
	/**
	 * A linear, case-sensitive match on id. Unknown or null input logs a warning and returns
	 * INVALID.
	 */
	public static MetricDataForm fromID(
			String ID) {
		for ( MetricDataForm value : values() ) {
			if ( value.id.equals(ID) ) {
				return value;
			}
		}
		VLog.warning(LOG_TAG, "no value for id: " + ID);
		return INVALID;
	}
	
	private final String id;

	private MetricDataForm(final String id) {
		this.id = id;
	}

	@Override
	public String getID() {
		return this.id;
	}
	
	/**
	 * Both choice variants count as choice. TEXT, STANDALONE_MODEL and INVALID are neither choice
	 * nor numeric.
	 */
	public boolean isChoice() {
		return this == CHOICE || this == LINEAR_CHOICE;
	}
	
	public boolean isNumeric() {
		return this == NUMBER;
	}

}
