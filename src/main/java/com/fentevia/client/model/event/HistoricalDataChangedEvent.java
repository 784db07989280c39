/*
 * Signal event with no payload, shared through the single INSTANCE.
 */
package com.fentevia.client.model.event;

public class HistoricalDataChangedEvent {
	
	public static final HistoricalDataChangedEvent INSTANCE = new HistoricalDataChangedEvent();
	
	private HistoricalDataChangedEvent() {
		
	}
}
