/*
 * Error callback that hides the fragment's loading dialog if present and shows a short
 * network-error toast; the throwable is ignored.
 */
package com.fentevia.client.nutrition.fooddetails

import android.widget.Toast
import com.fentevia.healthcoach.R

private class FoodDetailsErrorToast(val self: FoodDetailsFragment) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        self.loadingDialog?.hideDialog()
        self.vidaToastHelper.showToast(R.string.network_error_please_try_again, Toast.LENGTH_SHORT)
    }
}
