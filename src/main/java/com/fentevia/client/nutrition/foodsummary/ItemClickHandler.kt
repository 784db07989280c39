/*
 * Passes a clicked meal type straight to the fragment's handleItemClick.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.type.MealType

private class ItemClickHandler(private val fragment: NutritionSummaryFragment) : ((MealType) -> Unit) by fragment::handleItemClick
