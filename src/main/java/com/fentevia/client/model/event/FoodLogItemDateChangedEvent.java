package com.fentevia.client.model.event;

import com.fentevia.client.model.type.MealType;

import org.joda.time.LocalDate;

/**
 * Immutable event pairing a Joda LocalDate with a MealType. Both are fixed at construction and
 * read only through getters.
 */
public class FoodLogItemDateChangedEvent {
	
	private final LocalDate date;
	private final MealType meal;
	
	public FoodLogItemDateChangedEvent(LocalDate date, MealType meal) {
		this.date = date;
		this.meal = meal;
	}
	
	public LocalDate getDate() {
		return date;
	}
	
	public MealType getMeal() {
		return meal;
	}
}
