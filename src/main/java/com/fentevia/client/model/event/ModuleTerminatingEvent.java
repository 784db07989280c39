/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class ModuleTerminatingEvent {
	
	public static final ModuleTerminatingEvent INSTANCE = new ModuleTerminatingEvent();


	private ModuleTerminatingEvent(){}
}
