/*
 * Relays planManager's plan lists into a BehaviorSubject so that a view subscribing later still
 * gets the latest list. subscribe must be called before any values flow. dispose drops the
 * upstream subscription but leaves the subject and its last list in place.
 */
package com.fentevia.client.journey.viewmodel

import com.fentevia.client.global.VLog
import com.fentevia.client.journey.model.PlanBucket
import com.fentevia.client.journey.repository.PlanManager
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class PlanVM (private val planManager: PlanManager):BaseViewModel {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps only the most recent list, and this class never completes it or sends it an error, so
     * subscribers to plans see no terminal event from here.
     */
    private val plansSubject: BehaviorSubject<List<PlanBucket>> = BehaviorSubject.create()

    /**
     * hide keeps callers from casting back to the subject and pushing their own values.
     */
    val plans: Observable<List<PlanBucket>> = plansSubject.hide()

    companion object {
        private val LOG_TAG = PlanVM::class.java.simpleName
    }

    override fun subscribe() {
        planManager.planList
            .subscribeBy(
                onError = this::logError,
                onNext = { plansSubject.onNext(it) }
            )
            .addTo(compositeDisposable)
    }

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream Error :$error", error)
    }

    override fun dispose() {
        // clear rather than dispose leaves the container usable, so a later subscribe call can add
        // a new subscription.
        compositeDisposable.clear()
    }
}
