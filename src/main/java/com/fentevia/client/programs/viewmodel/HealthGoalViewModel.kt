/*
 * Loads the user's health goals and sends health goal updates. Each result is exposed as a
 * read-only observable backed by a BehaviorSubject, so a late subscriber still gets the latest
 * result. subscribe() starts the goal request, and dispose() clears the subscriptions collected in
 * disposables. Errors from either manager stream are only logged and never reach the subjects, so
 * observers receive nothing for a failed stream.
 */
package com.fentevia.client.programs.viewmodel

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class HealthGoalViewModel(private val programsRxManager: ProgramsRxManager) : BaseViewModel {

    companion object {
        /**
         * Inside the companion, this::class is the companion object's class, so the tag is the
         * companion's qualified name.
         */
        private val LOG_TAG = this::class.qualifiedName
    }

    private val disposables = CompositeDisposable()

    private val healthGoalsSubject : BehaviorSubject<Result<List<HealthGoalFragment>>>
    val healthGoals : Observable<Result<List<HealthGoalFragment>>>

    private val healthGoalUpdatedSubject : BehaviorSubject<Result<List<HealthGoalFragment>>>
    val healthGoalUpdated : Observable<Result<List<HealthGoalFragment>>>

    init {

        // hide() hands out the subjects as plain observables, so callers can observe results but
        // cannot push values into them.
        healthGoalsSubject = BehaviorSubject.create()
        healthGoals = healthGoalsSubject.hide()

        healthGoalUpdatedSubject = BehaviorSubject.create()
        healthGoalUpdated = healthGoalUpdatedSubject.hide()
    }

    fun requestHealthGoals() {

        // distinctUntilChanged drops a result equal to the one just before it, so an unchanged
        // goal list is not re-emitted; each call adds a new subscription to disposables.
        disposables.add(programsRxManager.getHealthGoals()
                .distinctUntilChanged()
                .subscribeBy(
                        onError = this::logError,
                        onNext = {
                            healthGoalsSubject.onNext(it)
                        }
                ))
    }

    fun updateHealthGoal(healthGoal: HealthGoalFragment) {
        // Only send an update when none was made yet or the previous one failed
        if (!healthGoalUpdatedSubject.hasValue() || healthGoalUpdatedSubject.value?.isFail== true) {
            // After one successful update has been stored, this branch is never entered again for
            // the life of this view model.
            programsRxManager.updateUserHealthGoal(healthGoal)
                    .subscribeBy(
                            onError = this::logError,
                            onNext = {
                                healthGoalUpdatedSubject.onNext(it)
                            }
                    )
        }
    }

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error " + error, error)
    }

    /**
     * Clearing leaves the CompositeDisposable usable, so a later subscribe() can add a new
     * request.
     */
    override fun dispose() {
        disposables.clear()
    }

    override fun subscribe() {
        requestHealthGoals()
    }

}
