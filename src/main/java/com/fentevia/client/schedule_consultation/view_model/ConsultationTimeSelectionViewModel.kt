/*
 * Exposes the consultation times and current selection for one scheduled call type, and forwards
 * select or deselect actions to the shared container view model after logging them with the
 * tracker. The container owns all selection state. This view model only picks which container
 * stream to read and reports user actions back to it. Because it keeps no subscriptions of its
 * own, subscribe and dispose have nothing to do.
 */
package com.fentevia.client.schedule_consultation.view_model

import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import kotlin.Pair

class ConsultationTimeSelectionViewModel constructor(private val containerViewModel: ScheduleConsultationContainerViewModel, private val tracker: ScheduleConsultationTracker,
                                                     scheduledCallType: ScheduledCallType) : BaseViewModel {
    /**
     * Initial consults and in-depth follow-ups read the same container stream, and quick
     * follow-ups read a separate one. Any other call type gets a stream that fails as soon as it
     * is subscribed.
     */
    val consultationTimesObservable: Observable<Pair<Result<List<ConsultationTime>>, ConsultationTimeSelection>> =
        when (scheduledCallType) {
            ScheduledCallType.INITIAL_CONSULT, ScheduledCallType.INDEPTH_FOLLOWUP -> containerViewModel.inDepthOrInitialConsultTimes
            ScheduledCallType.QUICK_FOLLOWUP -> containerViewModel.quickConsultTimes
            else -> Observable.error<Pair<Result<List<ConsultationTime>>, ConsultationTimeSelection>>(Throwable("scheduled call type is invalid"))
        }
    /**
     * hide() wraps the container's stream so that subscribers here cannot cast it back to a
     * subject and push values into it.
     */
    val selectedConsultationTime: Observable<ConsultationTimeSelection> = containerViewModel.selectedConsultationTime.hide()

    /**
     * The deselect event is tracked with the time's list index before the selection is cleared.
     */
    fun deselectConsultationTime(consultationTime: ConsultationTime, index: Int, screenTrackingID: TrackingID) {
        tracker.trackConsultationTimeDeselected(screenTrackingID, consultationTime, index)
        // An empty selection clears the chosen time
        containerViewModel.selectConsultationTime(ConsultationTimeSelection())
    }

    /**
     * The selection sent to the container pairs the time with the given call type.
     */
    fun selectConsultationTime(consultationTime: ConsultationTime, index: Int, callType: ScheduledCallType, screenTrackingID: TrackingID) {
        tracker.trackConsultationTimeSelected(screenTrackingID, consultationTime, index)
        containerViewModel.selectConsultationTime(ConsultationTimeSelection(consultationTime, callType))
    }

    override fun dispose() {}

    override fun subscribe() {}
}
