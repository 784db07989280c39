/*
 * Passes each received throwable to the owning fragment's onAppointmentsError handler.
 */
package com.fentevia.client.home.view

private class AppointmentsErrorForwarder(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onAppointmentsError(error)
    }
}
