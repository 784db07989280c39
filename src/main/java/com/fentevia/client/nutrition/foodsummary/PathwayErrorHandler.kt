/*
 * On any error, disables the pathway view and replaces its text with the swipe-to-refresh error
 * string; the Throwable is neither logged nor inspected.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.healthcoach.R

internal class PathwayErrorHandler(private val fragment: NutritionSummaryFragment) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        with(fragment) {
            binding.nutritionSummaryPathway.isClickable = false
            binding.nutritionSummaryPathway.text =
                getString(R.string.error_text_swipe_to_refresh)
        }
    }
}
