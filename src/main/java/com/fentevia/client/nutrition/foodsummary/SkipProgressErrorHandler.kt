/*
 * Handles a failure by dismissing and clearing the skip-progress snackbar, logging the error
 * through the fragment and then showing a short toast.
 */
package com.fentevia.client.nutrition.foodsummary

import android.content.Context
import android.widget.Toast
import com.fentevia.healthcoach.R

private class SkipProgressErrorHandler(private val fragment: NutritionSummaryFragment) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        with(fragment) {
            skipProgressSnackbar?.dismiss()
            skipProgressSnackbar = null
            logError(error)
            // The toast is skipped when the fragment has no context, for example after it has been
            // detached.
            context?.let { context: Context ->
                Toast.makeText(context, R.string.error_skipping_meal, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
