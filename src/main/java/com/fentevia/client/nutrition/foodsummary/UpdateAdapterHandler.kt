/*
 * Forwards a Result that wraps a list of local food log entries to the fragment's updateAdapter.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.Result

private class UpdateAdapterHandler(private val fragment: NutritionSummaryFragment) : Function1<Result<List<LocalFoodLogEntry>>, Unit> by fragment::updateAdapter
