/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class LoggedInUserUpdatedEvent {
	
	public static final LoggedInUserUpdatedEvent INSTANCE = new LoggedInUserUpdatedEvent();
	
	private LoggedInUserUpdatedEvent() {
		
	}
	
}
