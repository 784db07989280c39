/*
 * Tracks which stage of a scheduled call the current time falls in and publishes it as a stream.
 * Construction emits the stage that matches now. Each emitted stage then schedules the next
 * boundary on a main-thread Handler, so stages advance one at a time until MISSED. At most one
 * transition is pending at a time, and stop() cancels it.
 */
package com.fentevia.client.home.model

import android.os.Handler
import android.os.Looper

import com.fentevia.client.model.ScheduledCall

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.joda.time.DateTime

class AppointmentTimer(
        private val scheduledCall: ScheduledCall,
        val name: String? = null) {
    /**
     * Replays the latest stage, so a subscriber that arrives late still gets the current one.
     */
    private val timerSubject = BehaviorSubject.create<AppointmentStage>()
    val timerObservable: Observable<AppointmentStage> = timerSubject.hide()

    /**
     * Bound to the main looper, so scheduled transitions and their onNext calls run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val checkingInStart
        get() = scheduledCall.checkInStartTime
    private val waitingStart
        get() = scheduledCall.waitingStartTime
    private val meetingStart
        get() = scheduledCall.scheduledStartTime
    private val meetingEnd
        get() = scheduledCall.cutOffTime

    init {
        // Start from the stage matching the current time; later stages are scheduled from there.
        val now = DateTime()
        onStage(
            when {
                // Boundaries are checked from the latest first with strict isAfter, so a time
                // exactly on a boundary counts as the earlier stage.
                now.isAfter(meetingEnd) -> AppointmentStage.MISSED
                now.isAfter(meetingStart) -> AppointmentStage.STARTED
                now.isAfter(waitingStart) -> AppointmentStage.WAITING
                now.isAfter(checkingInStart) -> AppointmentStage.CHECKING_IN
                else -> AppointmentStage.EARLY
            }
        )
    }

    private fun onStage(stage: AppointmentStage) {
        timerSubject.onNext(stage)
        when (stage) {
            AppointmentStage.EARLY -> dispatchStageAt(AppointmentStage.CHECKING_IN, checkingInStart)
            AppointmentStage.CHECKING_IN -> dispatchStageAt(AppointmentStage.WAITING, waitingStart)
            AppointmentStage.WAITING -> dispatchStageAt(AppointmentStage.STARTED, meetingStart)
            AppointmentStage.STARTED -> dispatchStageAt(AppointmentStage.MISSED, meetingEnd)
            else -> Unit
        }
    }

    private fun postDelayed(delay: Long, task: () -> Unit) {
        // Clears every pending task, so only one stage transition is ever queued.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ task.invoke() }, delay)
    }

    private fun dispatchStageAt(stage: AppointmentStage, time: DateTime) {
        // For example, meetingStart ten seconds away gives a 10000 ms delay, while a boundary
        // already passed gives a negative delay and the task runs without waiting.
        postDelayed(time.millis - DateTime.now().millis) {
            onStage(stage)
        }
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
