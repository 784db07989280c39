/*
 * Relays the shouldEnable flag to the fragment's updateLogButtonVisibility whenever this function
 * is invoked.
 */
package com.fentevia.client.nutrition.search

internal class UpdateLogButtonVisibilityRef(
    private val receiver: FoodSearchConfirmationFragment
) : Function1<Boolean, Unit> {
    override fun invoke(shouldEnable: Boolean) {
        receiver.updateLogButtonVisibility(shouldEnable)
    }
}
