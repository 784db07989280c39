/*
 * Fetches program behavior results from the manager once when subscribed and again each time the
 * try-again stream emits, then republishes them through a BehaviorSubject so a new observer gets
 * the latest result at once. Observers see nothing until subscribe() has run. dispose() drops the
 * subscription, and subscribe() can wire it up again after that.
 */
package com.fentevia.client.contenthome.viewmodel

import com.fentevia.client.contenthome.model.ProgramBehaviorData
import com.fentevia.client.contenthome.server.YourProgramManager
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class YourProgramVM(private val yourProgramManager: YourProgramManager,
                    private val tryAgainButtonClickObservable: Observable<Unit>): BaseViewModel {

    private val disposables = CompositeDisposable()
    private val programsBehaviorsSubject: BehaviorSubject<Result<List<ProgramBehaviorData>>> = BehaviorSubject.create()

    /**
     * distinctUntilChanged() drops a result only when it equals the previous one. So a result
     * that matches an earlier state still reaches observers after a different state in between.
     */
    val programsBehaviorsData: Observable<Result<List<ProgramBehaviorData>>> = programsBehaviorsSubject
            .distinctUntilChanged()
            .hide()

    override fun subscribe() {
        val initialProgramBehaviorObservable = yourProgramManager.getProgramBehaviorData()

        // Merges the initial load with one fresh request per try-again click. switchMap drops a
        // retry still in flight when another click arrives, and distinctUntilChanged skips a
        // result equal to the one just before it.
        val programBehaviorObservable = Observable.merge(initialProgramBehaviorObservable,
                tryAgainButtonClickObservable.switchMap { yourProgramManager.getProgramBehaviorData() })
                .distinctUntilChanged()

        // An error from either source ends the merged stream, so it is only logged and nothing is
        // pushed to the subject.
        disposables.addAll(programBehaviorObservable.subscribeBy(onError = ::logError, onNext = {
            programsBehaviorsSubject.onNext(it)
        }))
    }

    fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    override fun dispose() {
        // clear() disposes the subscription but keeps the container usable for a later
        // subscribe().
        disposables.clear()
    }

    companion object {
        private val LOG_TAG = YourProgramVM::class.java.name
    }
}
