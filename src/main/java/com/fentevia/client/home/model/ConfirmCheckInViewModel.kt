/*
 * Confirms a scheduled check-in: each confirm click asks ScheduledCallManager to mark the call
 * checked in, and the outcome is republished through a hidden subject the screen observes, between
 * subscribe and dispose.
 */
package com.fentevia.client.home.model

import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class ConfirmCheckInViewModel(
    val scheduledCall: ScheduledCall,
    val coach: User,
    private val confirmClick: Observable<Unit>,
    private val scheduledCallManager: ScheduledCallManager
) : BaseViewModel {

    private val disposables = CompositeDisposable()

    /**
     * A PublishSubject does not replay, so results emitted before an observer subscribes are lost
     * to it.
     */
    internal val subjectCheckIn = PublishSubject.create<Result<ScheduledCall>>()
    internal val observableCheckIn = subjectCheckIn.hide()

    override fun subscribe() {
        // Each click starts a separate update, and its subscription joins the same container, so
        // dispose also stops updates still running.
        confirmClick
            .subscribeBy { _ ->
                scheduledCallManager.updateCheckedIn(scheduledCall)
                    .subscribeBy { result ->
                        // A successful update that still isn't checked in counts as a failure
                        if (result.isSuccess && !result.getOrThrow().isCheckedIn()) {
                            subjectCheckIn.onNext(Result.failure("Unknown failure"))
                        } else {
                            // Manager failures and confirmed check-ins pass through unchanged.
                            subjectCheckIn.onNext(result)
                        }
                    }
                    .addTo(disposables)
            }
            .addTo(disposables)
    }

    override fun dispose() {
        // clear keeps the container reusable, so subscribe can run again.
        disposables.clear()
    }

    fun getObservableCheckIn(): Observable<Result<ScheduledCall>> = observableCheckIn
}
