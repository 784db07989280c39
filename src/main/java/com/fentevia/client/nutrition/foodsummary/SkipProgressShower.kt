/*
 * Creates a snackbar on the binding root and stores it in the fragment before showing it, so that
 * SkipProgressDismisser and SkipProgressErrorHandler can close it later.
 */
package com.fentevia.client.nutrition.foodsummary

import com.google.android.material.snackbar.Snackbar
import com.fentevia.healthcoach.R

private class SkipProgressShower(private val fragment: NutritionSummaryFragment) : Function0<Unit> {
    override fun invoke() {
        // LENGTH_INDEFINITE keeps the snackbar visible until it is dismissed explicitly.
        fragment.skipProgressSnackbar = Snackbar.make(
            fragment.binding.root, R.string.meal_skip_progress_message,
            Snackbar.LENGTH_INDEFINITE
        )
        fragment.skipProgressSnackbar?.show()
    }
}
