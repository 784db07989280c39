/*
 * Renders an appointment row. When joining is enabled and a scheduled call exists, it starts an
 * AppointmentTimer whose emitted stages keep the join and check-in buttons current. The
 * subscription goes into the holder's disposables, and onRecycled stops the timer. Each click
 * handler logs to the tracker before calling the model's callback.
 */
package com.fentevia.client.home.view

import android.view.View

import com.fentevia.client.extensions.setDebouncedOnClickListener
import com.fentevia.client.home.model.AppointmentTimer
import com.fentevia.client.schedule_consultation.view.ScheduledCallInfoHelper
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.AppointmentItemBinding

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AppointmentViewHolder(rootView: View) : BaseViewHolder<AppointmentHolderModel>(rootView) {
    private var appointmentTimer: AppointmentTimer? = null
    internal val binding: AppointmentItemBinding = AppointmentItemBinding.bind(rootView)

    /**
     * Stops the current timer so it no longer emits for a row that is about to show other data.
     */
    override fun onRecycled() {
        appointmentTimer?.stop()
        super.onRecycled()
    }

    override fun bindData(vModel: AppointmentHolderModel) {
        vModel.appointment.updateAppointmentView(binding, vModel.isPreconsultCheckInEnabled)

        // The details button is shown only in join mode; otherwise the whole row opens the
        // consultation instead.
        binding.appointmentDetails.visibility = if (vModel.isJoinRoomEnabled) View.VISIBLE else View.GONE
        if (vModel.isJoinRoomEnabled) {
            // If join is enabled but there is no scheduled call, no timer starts and no click
            // handlers are set here.
            vModel.appointment.scheduledCall?.let { scheduledCall ->
                appointmentTimer = AppointmentTimer(scheduledCall).apply {
                    // isCheckedIn is read again on every emission, so a check-in made after
                    // binding shows up on the next emitted stage.
                    timerObservable.subscribeBy(onNext = {
                        ScheduledCallInfoHelper.updateJoinRoomButtons(
                            isPreconsultCheckInEnabled = vModel.isPreconsultCheckInEnabled,
                            isCheckedIn = scheduledCall.isCheckedIn(),
                            stage = it,
                            scheduleCallJoinCall = binding.appointmentJoin,
                            scheduleCallCheckIn = binding.appointmentCheckIn
                        )
                    })
                        .addTo(this@AppointmentViewHolder.getDisposables())
                }
                binding.appointmentJoin.setDebouncedOnClickListener {
                    vModel.twilioTracker.trackTwilioJoinRoomClick(
                        scheduledCall,
                        "home.home_tab"
                    )
                    vModel.onJoinCall(vModel.appointment)
                }
                // Without the flag, no check-in handler is attached here.
                if (vModel.isPreconsultCheckInEnabled) {
                    binding.appointmentCheckIn.setDebouncedOnClickListener {
                        vModel.twilioTracker.trackTwilioCheckInClick(
                            scheduledCall,
                            "home.home_tab"
                        )
                        vModel.onCheckIn(vModel.appointment)
                    }
                }
                binding.appointmentDetails.setDebouncedOnClickListener {
                    vModel.twilioTracker.trackTwilioViewDetailsClick(
                        scheduledCall,
                        "home.home_tab"
                    )
                    vModel.showConsultationFragment(vModel.appointment)
                }
            }
        } else {
            // The buttons are hidden outright because no timer drives them in this mode.
            binding.appointmentJoin.visibility = View.GONE
            binding.appointmentCheckIn.visibility = View.GONE
            binding.root.setDebouncedOnClickListener { vModel.showConsultationFragment(vModel.appointment) }
        }
    }
}
