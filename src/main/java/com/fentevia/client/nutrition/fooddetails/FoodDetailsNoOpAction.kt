/*
 * Zero-argument callback that does nothing, for places that require an action.
 */
package com.fentevia.client.nutrition.fooddetails

private object FoodDetailsNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
