/*
 * Success callback for a food-detail load: hides any loading dialog, then fills the fragment's
 * views from the LoggedFood.
 */
package com.fentevia.client.nutrition.fooddetails

import com.fentevia.client.model.LoggedFood

private class FoodDetailsLoadedHandler(val self: FoodDetailsFragment) : (LoggedFood) -> Unit {
    override fun invoke(foodDetails: LoggedFood) {
        self.loadingDialog?.hideDialog()
        self.setupViews(foodDetails)
    }
}
