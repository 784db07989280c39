/*
 * Event carrying the LocalDateRange of updated customer tasks. The range is set only by the
 * constructor.
 */
package com.fentevia.client.model.event;

import com.fentevia.client.model.LocalDateRange;

public class CustomerTaskUpdatedEvent {
	
	private LocalDateRange dateRange;
	
	public CustomerTaskUpdatedEvent(LocalDateRange dateRange) {
		this.dateRange = dateRange;
	}
	
	public LocalDateRange getDateRange() {
		return dateRange;
	}
	
}
