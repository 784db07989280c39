/*
 * Loads one crisis program by its URN, publishes whether that fetch succeeded, and then builds a
 * ProgramCreationViewModel for that program, handing it the shared creation and coach-matching
 * subjects. Screens observe the three hidden streams. subscribe must run and the fetch must
 * succeed before continueClicked or createProgramInstanceWithCoach have any effect. dispose stops
 * the fetch and disposes the child.
 */
package com.fentevia.client.programs.viewmodel

import com.fentevia.client.habit.model.Program
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.AddProgramFlowType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ProgramsCrisisPromptViewModel(
    private val programsRxManager: ProgramsRxManager,
    private val crisisProgramUrn: String,
    private val addProgramFlowType: AddProgramFlowType
) : BaseViewModel {

    private val disposables = CompositeDisposable()

    internal var program: Program? = null

    private var programCreationVM: ProgramCreationViewModel? = null

    /**
     * A BehaviorSubject replays the latest fetch result to observers that attach after the fetch
     * has finished.
     */
    private val networkResultSubject = BehaviorSubject.create<Result<Unit>>()
    private val programCreationSubject = BehaviorSubject.create<Result<Unit>>()
    /**
     * A PublishSubject delivers coach-matching events only to current observers and replays none.
     */
    private val showCoachMatchingSubject = PublishSubject.create<Unit>()

    val networkResultObservable: Observable<Result<Unit>> = networkResultSubject.hide()
    val programCreation: Observable<Result<Unit>> = programCreationSubject.hide()
    val showCoachMatching: Observable<Unit> = showCoachMatchingSubject.hide()

    override fun subscribe() {
        // Load the crisis program only when no creation view model exists yet
        programCreationVM?.subscribe() ?: run {
            // Any call after the child exists only re-subscribes it and does not fetch again. If
            // no returned program has the URN, first throws inside map, and that error reaches
            // onError as a failure result.
            programsRxManager.getPrograms(listOf(crisisProgramUrn))
                    .map { result ->
                        result.map { programs -> programs.first { program -> program.urn.urn == crisisProgramUrn } }
                    }
                    .subscribeBy(
                        onError = { networkResultSubject.onNext(Result.failure(it)) },
                        onNext = { crisisProgramResult ->
                            networkResultSubject.onNext(crisisProgramResult.map { })
                            crisisProgramResult.toOptional()
                                    ?.also { program = it }
                                    ?.let { crisisProgram ->
                                        programCreationVM =
                                            ProgramCreationViewModel(
                                                crisisProgram,
                                                addProgramFlowType,
                                                programsRxManager,
                                                showCoachMatchingSubject,
                                                programCreationSubject
                                            )
                                        // The child is subscribed here because this view model was
                                        // already subscribed before the child existed.
                                        programCreationVM?.subscribe()
                                    }
                        }
                    )
                    .addTo(disposables)
        }
    }

    fun continueClicked() {
        // program is set only by a successful fetch, so an earlier click is dropped.
        program?.let {
            programCreationVM?.createProgramInstance(it)
        }
    }

    fun createProgramInstanceWithCoach(coachUuid: String) {
        programCreationVM?.createProgramInstanceWithCoach(coachUuid)
    }

    fun getProgram(): Program? = program

    override fun dispose() {
        // clear, unlike dispose, keeps the container usable, so a later subscribe can add to it
        // again.
        disposables.clear()
        programCreationVM?.dispose()
    }
}
