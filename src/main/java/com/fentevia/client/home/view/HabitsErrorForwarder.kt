/*
 * Passes each received throwable to the owner fragment's onHabitsError handler.
 */
package com.fentevia.client.home.view

private class HabitsErrorForwarder(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onHabitsError(error)
    }
}
