/*
 * Forwards a Long value to the fragment's onNewDate handler.
 */
package com.fentevia.client.nutrition.foodsummary

private class NewDateListener(private val fragment: NutritionSummaryFragment) : Function1<Long, Unit> by fragment::onNewDate
