/*
 * Immutable event carrying the LocalDateRange whose food log changed, fixed at construction.
 */
package com.fentevia.client.model.event;

import com.fentevia.client.model.LocalDateRange;

public class FoodLogUpdatedEvent {
	
	private final LocalDateRange dateRange;
	
	public FoodLogUpdatedEvent(LocalDateRange dateRange) {
		this.dateRange = dateRange;
	}
	
	public LocalDateRange getDateRange() {
		return dateRange;
	}
}
