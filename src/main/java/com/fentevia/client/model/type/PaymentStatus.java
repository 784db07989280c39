package com.fentevia.client.model.type;

import com.fentevia.client.global.VLog;

/**
 * Payment states, each tied to a string id that getID returns and fromID maps back to a constant,
 * with two grouping checks.
 */
public enum PaymentStatus implements StringEnumType {
	
	INVALID("local:invalid"),
	FREE("free"),
	TRIALING("trialing"),
	ACTIVE("active"),
	PAST_DUE("past_due"),
	CANCELED("canceled"),
	UNPAID("unpaid");
	
	private static final String LOG_TAG = "PaymentStatus";
	
	/**
	 * A linear, case-sensitive match on id. Unknown or null input logs a warning and returns
	 * INVALID.
	 */
	public static PaymentStatus fromID(
			String ID) {
		for ( PaymentStatus value : values() ) {
			if ( value.id.equals(ID) ) {
				return value;
			}
		}
		VLog.warning(LOG_TAG, "no value for id: " + ID);
		return INVALID;
	}
	
	private final String id;

	private PaymentStatus(final String id) {
		this.id = id;
	}

	@Override
	public String getID() {
		return this.id;
	}
	
	/**
	 * The two groups do not overlap, and INVALID belongs to neither, so for INVALID both methods
	 * return false.
	 */
	public boolean isAllowedIn() {
		return this == FREE
				|| this == TRIALING
				|| this == ACTIVE;
	}
	
	public boolean isCertainlyDelinquent() {
		return this == CANCELED
				|| this == UNPAID
				|| this == PAST_DUE;
	}

}
