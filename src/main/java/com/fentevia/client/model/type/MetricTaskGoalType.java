package com.fentevia.client.model.type;

import com.fentevia.client.global.VLog;

/**
 * Task goal directions, each tied to a string id that getID returns and fromID maps back to a
 * constant.
 */
public enum MetricTaskGoalType implements StringEnumType {
	
	INVALID("local:invalid"),
	ABOVE("above"),
	BELOW("below"),
	REPETITION_ONLY("repetitions_only");
	
	private static final String LOG_TAG = "MetricTaskGoalType";
	
	/**
	 * A case-sensitive match on id, so REPETITION_ONLY needs exactly "repetitions_only". Anything
	 * else, including null, logs a warning and returns INVALID.
	 */
	public static MetricTaskGoalType fromID(
			String ID) {
		for ( MetricTaskGoalType value : values() ) {
			if ( value.id.equals(ID) ) {
				return value;
			}
		}
		VLog.warning(LOG_TAG, "no value for id: " + ID);
		return INVALID;
	}
	
	private final String id;

	private MetricTaskGoalType(final String id) {
		this.id = id;
	}

	@Override
	public String getID() {
		return this.id;
	}

}
