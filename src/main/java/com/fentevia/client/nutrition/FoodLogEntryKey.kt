/*
 * Pairs a date with a meal type as one key that compares and hashes by value.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.type.MealType

import org.joda.time.LocalDate

internal data class FoodLogEntryKey(val date: LocalDate, val mealType: MealType)
