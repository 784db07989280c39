/*
 * Error callback that passes the throwable to the food-details fragment's logError.
 */
package com.fentevia.client.nutrition.fooddetails

private class FoodDetailsErrorLogger(val self: FoodDetailsFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        self.logError(error)
    }
}
