/*
 * Metric goal directions, each tied to a string id that getID returns and fromID maps back to a
 * constant.
 */
package com.fentevia.client.model.type;

import com.fentevia.client.global.VLog;

public enum MetricGoalType implements StringEnumType {
	
	INVALID("local:invalid"),
	ABOVE("above"),
	BELOW("below");
	
	private static final String LOG_TAG = "MetricGoalType";
	
	/**
	 * A linear, case-sensitive match on id. Unknown or null input logs a warning and returns
	 * INVALID.
	 */
	public static MetricGoalType fromID(
			String ID) {
		for ( MetricGoalType value : values() ) {
			if ( value.id.equals(ID) ) {
				return value;
			}
		}
		VLog.warning(LOG_TAG, "no value for id: " + ID);
		return INVALID;
	}
	
	private final String id;

	private MetricGoalType(final String id) {
		this.id = id;
	}

	@Override
	public String getID() {
		return this.id;
	}

}
