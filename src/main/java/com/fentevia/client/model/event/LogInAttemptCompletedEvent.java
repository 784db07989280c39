/*
 * Reports how a login attempt ended using two flags, success and authentication error. Shared
 * constants cover the common outcomes, and the public constructor also allows any other pair of
 * flags.
 */
package com.fentevia.client.model.event;

public class LogInAttemptCompletedEvent {
	
	public static final LogInAttemptCompletedEvent SUCCESS = new LogInAttemptCompletedEvent(true, false);
	public static final LogInAttemptCompletedEvent UNAUTHORIZED = new LogInAttemptCompletedEvent(false, true);
	public static final LogInAttemptCompletedEvent MAINTENANCE = new LogInAttemptCompletedEvent(false, false);
	/**
	 * INVALID_LOGIN has the same flags as UNAUTHORIZED, and UNKNOWN matches MAINTENANCE, so only a
	 * reference comparison with the constants tells these pairs apart.
	 */
	public static final LogInAttemptCompletedEvent INVALID_LOGIN = new LogInAttemptCompletedEvent(false, true);

	public static final LogInAttemptCompletedEvent UNKNOWN = new LogInAttemptCompletedEvent(false, false);

	private final boolean success;
	private final boolean isAuthenticationError;
	
	public LogInAttemptCompletedEvent(boolean success, boolean isAuthenticationError) {
		this.success = success;
		this.isAuthenticationError = isAuthenticationError;
	}

	public boolean isAuthenticationError() {
		return isAuthenticationError;
	}

	public boolean isSuccess() {
		return success;
	}
}
