/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class RemoteParamsChangedEvent {
	
	public static final RemoteParamsChangedEvent INSTANCE = new RemoteParamsChangedEvent();
	
	private RemoteParamsChangedEvent() {
		
	}
	
}
