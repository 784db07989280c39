/*
 * Customer task kinds, each tied to a string id that getID returns and fromID maps back to a
 * constant.
 */
package com.fentevia.client.model.type;

import com.fentevia.client.global.VLog;

public enum CustomerTaskType implements StringEnumType {
	
	INVALID("local:invalid"),
	METRIC("metric"),
	BOOLEAN("boolean"),
	BOOK_CONSULTATION("book_consultation"),
	GOAL_CREATE("create_goal"),
	PROGRAM_UNIT_INSTANCE("program_unit_instance");
	
	private static final String LOG_TAG = "CustomerTaskType";

	/**
	 * This is a linear, case-sensitive equals over every id. An unmatched string, or null
	 * (equals(null) is false), logs a warning and returns INVALID instead of throwing.
	 */
	public static CustomerTaskType fromID(
			String ID) {
		for ( CustomerTaskType value : values() ) {
			if ( value.id.equals(ID) ) {
				return value;
			}
		}
		VLog.warning(LOG_TAG, "no value for id: " + ID);
		return INVALID;
	}
	
	private final String id;

	private CustomerTaskType(final String id) {
		this.id = id;
	}

	@Override
	public String getID() {
		return this.id;
	}
	
}
