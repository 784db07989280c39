/*
 * Passes received appointments to updateAppointments along with toBeScheduled, which is read from
 * the view model at each call.
 */
package com.fentevia.client.home.view

import com.fentevia.client.home.model.Appointment

private class AppointmentsUpdateHandler(
    private val owner: HomeTabFragment
): (List<Appointment>) -> Unit {
    override fun invoke(appointments: List<Appointment>) {
        owner.updateAppointments(appointments, owner.viewModel.toBeScheduled)
    }
}
