/*
 * Shows the food-details fragment's loading dialog when one exists.
 */
package com.fentevia.client.nutrition.fooddetails

private class FoodDetailsShowLoading(val self: FoodDetailsFragment) : () -> Unit {
    override fun invoke() {
        self.loadingDialog?.showDialog()
    }
}
