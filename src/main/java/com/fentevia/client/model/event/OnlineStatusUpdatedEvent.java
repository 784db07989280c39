/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class OnlineStatusUpdatedEvent {
	
	public static final OnlineStatusUpdatedEvent INSTANCE = new OnlineStatusUpdatedEvent();


	private OnlineStatusUpdatedEvent() {
		
	}
}
