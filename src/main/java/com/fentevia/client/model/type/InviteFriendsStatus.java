/*
 * Invite statuses, each tied to a string id that getID returns and fromID maps back to a constant.
 */
package com.fentevia.client.model.type;

import com.fentevia.client.global.VLog;

public enum InviteFriendsStatus implements StringEnumType {
	
	INVALID("local:invalid"),
	PENDING("pending"),
	ACCEPTED_NON_TEAMMATES("accepted"),
	ACCEPTED_TEAMMATES("accepted-team-???");
	
	private static final String LOG_TAG = "InviteFriendsStatus";
	
	/**
	 * This is a linear, case-sensitive match on id. Unknown or null input logs a warning and
	 * returns INVALID, so callers never get null.
	 */
	public static InviteFriendsStatus fromID(
			String ID) {
		for ( InviteFriendsStatus value : values() ) {
			if ( value.id.equals(ID) ) {
				return value;
			}
		}
		VLog.warning(LOG_TAG, "no value for id: " + ID);
		return INVALID;
	}

	@Override
	public String getID() {
		return this.id;
	}
	
	private final String id;

	private InviteFriendsStatus(final String id) {
		this.id = id;
	}

}
