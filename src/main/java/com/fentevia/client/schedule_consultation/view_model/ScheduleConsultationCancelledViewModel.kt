/*
 * Turns reschedule clicks and new schedule clicks into container navigation while the view model
 * is subscribed. A reschedule click acts only when a scheduled call is set. It logs the click with
 * the coach's uuid, then asks the container to reschedule that call. A new schedule click opens
 * the schedule screen. An error on either stream is logged, and it ends only that stream.
 */
package com.fentevia.client.schedule_consultation.view_model

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class ScheduleConsultationCancelledViewModel constructor(private val rescheduleClick: Observable<Unit>, private val newSchedule: Observable<Unit>, private val containerViewModel: ScheduleConsultationContainerViewModel,
                                                         private val scheduleConsultationTracker: ScheduleConsultationTracker, private val parentTrackingId: TrackingID) : BaseViewModel {

    /**
     * This must be assigned before a reschedule click arrives while scheduledCall is non-null.
     * Otherwise reading uuid throws.
     */
    lateinit var coach: User
    /**
     * While this is null, reschedule clicks are silently ignored.
     */
    var scheduledCall: ScheduledCall? = null

    private val disposables = CompositeDisposable()

    companion object {
        internal val LOG_TAG: String = ScheduleConsultationCancelledViewModel::class.simpleName!!
    }

    /**
     * Both click subscriptions go into one composite, so dispose drops them together.
     */
    override fun subscribe() {
        disposables.addAll(rescheduleClick.subscribeBy(onError = { throwable ->
            VLog.logStreamError(LOG_TAG, throwable)
        }, onNext = {
            scheduledCall?.let {
                scheduleConsultationTracker.trackRescheduleButtonClicked(parentTrackingId, coach.uuid, it)
                containerViewModel.rescheduleCall(it)
            }
        }), newSchedule.subscribeBy(onError = { throwable -> VLog.logStreamError(LOG_TAG, throwable) }, onNext = {
            containerViewModel.callScheduleScreen()
        }))
    }

    override fun dispose() {
        // clear() disposes the subscriptions but leaves the composite usable, so subscribe can be
        // called again later.
        disposables.clear()
    }
}
