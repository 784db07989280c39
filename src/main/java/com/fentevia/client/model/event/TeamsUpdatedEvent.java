/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class TeamsUpdatedEvent {
	
	public static final TeamsUpdatedEvent INSTANCE = new TeamsUpdatedEvent();


	private TeamsUpdatedEvent(){}
}
