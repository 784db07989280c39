/*
 * Turns a selected state plus a done click into a request to update the user's state, exposing the
 * manager's results as submittedState.
 */
package com.fentevia.client.questionnaire.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.util.State
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

@StabilityInferred(parameters = 0)
data class StateSelectionViewModel(
    private val selectedState: PublishSubject<State>,
    private val doneClicked: Observable<Unit>,
    private val questionnaireRxManager: QuestionnaireRxManager
) : BaseViewModel {
    private val compositeDisposable = CompositeDisposable()

    override fun subscribe() {
        compositeDisposable.addAll()
    }

    override fun dispose() {
        compositeDisposable.clear()
    }

    /**
     * No submission happens until both a state and a click arrive. Selecting A, then B, then
     * clicking sends B, and a later click resends B. switchMap drops any unfinished earlier
     * update, and each update emits Result.empty() before its own results.
     */
    val submittedState = Observable.combineLatest(
        selectedState,
        doneClicked,
        { a, _ -> a })
        .map { Result.from { it } }
        .switchMap { result ->
            questionnaireRxManager.updateUserState(result.getOrThrow())
                .startWith(Result.empty())
        }
}
