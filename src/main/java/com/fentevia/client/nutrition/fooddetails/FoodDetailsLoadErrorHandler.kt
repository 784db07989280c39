/*
 * Handles a failed food-detail load by hiding any loading dialog, logging the error, and then
 * showing a long error toast.
 */
package com.fentevia.client.nutrition.fooddetails

import android.content.Context
import android.widget.Toast
import com.fentevia.healthcoach.R

private class FoodDetailsLoadErrorHandler(val self: FoodDetailsFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        self.loadingDialog?.hideDialog()
        self.logError(error)
        // The toast is skipped when the fragment has no context, such as after detaching.
        self.context?.let { safeContext: Context ->
            Toast.makeText(safeContext, R.string.error_loading_food_detail, Toast.LENGTH_LONG)
                    .show()
        }
    }
}
