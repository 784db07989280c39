/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class ModuleStartedEvent {

	public static final ModuleStartedEvent INSTANCE = new ModuleStartedEvent();


	private ModuleStartedEvent(){}
}
