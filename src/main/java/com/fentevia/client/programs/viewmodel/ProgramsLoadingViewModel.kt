package com.fentevia.client.programs.viewmodel

import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsRxManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads the programs prescribed to the user while the matching animation shows. The answers given
 * just before change the prescription, so the cached programs are cleared and fetched again.
 * [cbtRejectedError] is only carried through to the container state.
 */
class ProgramsLoadingViewModel(
    private val programsRxManager: ProgramsRxManager,
    val cbtRejectedError: Boolean
) : BaseViewModel {

    private val disposables = CompositeDisposable()

    private val programsSubject = BehaviorSubject.create<Result<Programs>>()

    val programs: Observable<Result<Programs>> = programsSubject.hide()

    override fun subscribe() {
        programsRxManager.getProgramsForUser(true)
            .subscribeBy(
                onError = { programsSubject.onNext(Result.failure(it)) },
                onNext = { programsSubject.onNext(it) }
            )
            .addTo(disposables)
    }

    override fun dispose() {
        disposables.clear()
    }
}
