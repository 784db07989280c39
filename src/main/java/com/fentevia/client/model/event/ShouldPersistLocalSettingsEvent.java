/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class ShouldPersistLocalSettingsEvent {
	
	public static final ShouldPersistLocalSettingsEvent INSTANCE = new ShouldPersistLocalSettingsEvent();
	
	private ShouldPersistLocalSettingsEvent() {
		
	}
	
}
