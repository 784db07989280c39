/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class ScheduledCallsChangedEvent {
	
	public static final ScheduledCallsChangedEvent INSTANCE = new ScheduledCallsChangedEvent();
	
	private ScheduledCallsChangedEvent() {
		
	}
	
}
