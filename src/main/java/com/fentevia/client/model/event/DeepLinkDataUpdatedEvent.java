/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class DeepLinkDataUpdatedEvent {
	
	public static final DeepLinkDataUpdatedEvent INSTANCE = new DeepLinkDataUpdatedEvent();
	
	private DeepLinkDataUpdatedEvent() {
		
	}
	
}
