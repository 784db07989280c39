/*
 * Ignores the entries it receives, dismisses any skip-progress snackbar that is showing and clears
 * the fragment's reference to it.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.LocalFoodLogEntry

private class SkipProgressDismisser(private val fragment: NutritionSummaryFragment) : Function1<List<LocalFoodLogEntry>, Unit> {
    override fun invoke(entries: List<LocalFoodLogEntry>) {
        fragment.skipProgressSnackbar?.dismiss()
        fragment.skipProgressSnackbar = null
    }
}
