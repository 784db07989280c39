/*
 * Forwards any throwable to the fragment's logError without showing anything.
 */
package com.fentevia.client.nutrition.fooddetails

private class FoodDetailsErrorReporter(val self: FoodDetailsFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        self.logError(error)
    }
}
