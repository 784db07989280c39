/*
 * Hands each received throwable to onAppointmentsError on the fragment given at construction.
 */
package com.fentevia.client.home.view

private class AppointmentsErrorForwarder2(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onAppointmentsError(error)
    }
}
