/*
 * Holds an appointment together with the callbacks and feature flags its row needs, and
 * AppointmentViewHolder reads them when binding. Equality and hashing cover only the appointment's
 * coach, date and scheduled call plus the two flags.
 */
package com.fentevia.client.home.view

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.home.model.Appointment
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.TwilioActionTracker

class AppointmentHolderModel(
    val appointment: Appointment,
    val showConsultationFragment: (appointment: Appointment) -> Unit,
    val isJoinRoomEnabled: Boolean,
    val onJoinCall: (appointment: Appointment) -> Unit,
    val isPreconsultCheckInEnabled: Boolean,
    val onCheckIn: (appointment: Appointment) -> Unit,
    val twilioTracker: TwilioActionTracker
) : BaseViewHolderModel(ViewHolderTypes.APPOINTMENT_HOLDER, R.layout.appointment_item) {

    /**
     * Null when the appointment has no scheduled call.
     */
    override val objectIdentifier: String? = appointment.scheduledCall?.urn

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        AppointmentViewHolder(parent.inflate(viewHolderResId))

    /**
     * The callbacks and the tracker are left out, so two models built with different lambdas but
     * the same appointment data and flags compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as AppointmentHolderModel

        // Only these listed fields of the appointment are compared, not the Appointment object
        // itself.
        if (appointment.coach != other.appointment.coach) return false
        if (appointment.currentDate != other.appointment.currentDate) return false
        if (appointment.scheduledCall != other.appointment.scheduledCall) return false
        if (isJoinRoomEnabled != other.isJoinRoomEnabled) return false
        if (isPreconsultCheckInEnabled != other.isPreconsultCheckInEnabled) return false

        return true
    }

    /**
     * Uses exactly the fields equals compares, so equal models hash alike; a missing scheduled
     * call contributes 0.
     */
    override fun hashCode(): Int {
        var result = appointment.coach.hashCode()
        result = 31 * result + appointment.currentDate.hashCode()
        result = 31 * result + (appointment.scheduledCall?.hashCode() ?: 0)
        result = 31 * result + isJoinRoomEnabled.hashCode()
        result = 31 * result + isPreconsultCheckInEnabled.hashCode()
        return result
    }
}
