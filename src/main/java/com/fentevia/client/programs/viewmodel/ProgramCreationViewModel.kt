/*
 * Starts creating a program instance and reports the outcome to createProgramInstanceObserver.
 * When coach matching has to come first, it signals showCoachMatchingObserver instead.
 * createProgramInstance picks the team and flag from the flow type, while
 * createProgramInstanceWithCoach passes a coach uuid. Every creation stream goes through
 * subscribeCreateProgramInstance, which turns a stream error into a failure Result. dispose()
 * clears these subscriptions.
 */
package com.fentevia.client.programs.viewmodel

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.Program
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.AddProgramFlowType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class ProgramCreationViewModel(
        private val program: Program,
        private val addProgramFlowType: AddProgramFlowType,
        private val programsManager: ProgramsRxManager,
        private val showCoachMatchingObserver: Observer<Unit>,
        private val createProgramInstanceObserver: Observer<Result<Unit>>
) : BaseViewModel {

    companion object {
        private val LOG_TAG = ProgramCreationViewModel::class.java.name
    }

    private val disposables = CompositeDisposable()

    override fun subscribe() {}

    override fun dispose() {
        disposables.clear()
    }

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error " + error, error)
    }

    /**
     * Emitted results are forwarded unchanged; an error is logged and replaced by a failure
     * Result, so the observer still gets an answer.
     */
    private fun subscribeCreateProgramInstance(createProgramInstanceObservable: Observable<Result<Unit>>) {
        disposables.add(createProgramInstanceObservable.subscribeBy(
                onError = {
                    logError(it)
                    createProgramInstanceObserver.onNext(Result.failure("Error in Joining Program"))
                },
                onNext = {
                    createProgramInstanceObserver.onNext(it)
                }
        ))
    }

    /**
     * This uses the program passed as an argument, not the one given to the constructor.
     */
    fun createProgramInstance(program: Program) {
        if (addProgramFlowType.isAddingProgram()) {
            // In the adding flow, the first existing coachable team is used. If the team list is
            // null or empty, nothing is created and coach matching is requested instead.
            program.existingCoachableTeams?.firstOrNull()?.let {
                subscribeCreateProgramInstance(programsManager
                        .createProgramInstance(program.uuid, it, null, program.programStyle, true))
            } ?: showCoachMatchingObserver.onNext(Unit)
        } else {
            // Outside the adding flow, no team or coach is passed and the last flag is false,
            // because isAddingProgram() returned false to reach this branch.
            subscribeCreateProgramInstance(
                    programsManager.createProgramInstance(program.uuid, null, null, program.programStyle, addProgramFlowType.isAddingProgram()))
        }
    }

    /**
     * This uses the constructor's program and always passes true as the last flag, whatever the
     * flow type.
     */
    fun createProgramInstanceWithCoach(coachUuid: String) {
        subscribeCreateProgramInstance(programsManager.createProgramInstance(program.uuid, null, coachUuid, program.programStyle, true))
    }
}
