/*
 * Puts the owner's appointments section into its loading state when invoked.
 */
package com.fentevia.client.home.view

private class AppointmentsLoadingAction(
    private val owner: HomeTabFragment
): () -> Unit {
    override fun invoke() {
        owner.appointments.isLoadingState = true
    }
}
