/*
 * Turns the selected partner and the typed employee id into screen state, and sends both on when
 * continue is clicked. Each partner updates the id label and the explanation text. Each change to
 * either input re-evaluates whether continue is enabled and stores the latest partner and id pair.
 * A click submits that stored pair. subscribe() must run before outputs change or clicks do
 * anything, and dispose() ends all three subscriptions.
 */
package com.fentevia.client.onboarding.employeeverification

import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.client.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class EmployeeVerificationViewModel(
    defaultEmployeeIdDisplayName: String,
    private val selectedPartnerStream: Observable<Partner>,
    private val employeeIdStream: Observable<CharSequence>,
    private val submitEmployeeInfo: (Partner, String) -> Unit
) : BaseViewModel {
    private val continueButtonClicksSubject = PublishSubject.create<Unit>()

    private val employeeInformationSubject = PublishSubject.create<Pair<Partner, String>>()
    /**
     * Behavior subjects give new observers the current value at once, so the label starts with the
     * constructor default.
     */
    private val employeeIdDisplayNameSubject = BehaviorSubject.createDefault(defaultEmployeeIdDisplayName)
    private val explanationTextSubject = BehaviorSubject.createDefault("")

    /**
     * Stays false until both input streams have emitted, because combineLatest waits for each of
     * them.
     */
    private val isContinueButtonEnabledSubject = BehaviorSubject.createDefault(false)

    val employeeIdDisplayName: Observable<String> = employeeIdDisplayNameSubject.hide()
    val explanationText: Observable<String> = explanationTextSubject.hide()

    val isContinueButtonEnabled: Observable<Boolean> = isContinueButtonEnabledSubject.hide()

    private val disposables = CompositeDisposable()

    override fun subscribe() {
        disposables.addAll(
            selectedPartnerStream.subscribeBy(
                onError = this::logError,
                onNext = {
                    it.employeeIdDisplayName?.let(employeeIdDisplayNameSubject::onNext)
                    it.employeeIdDescription?.let(explanationTextSubject::onNext)
                }
            ),
            Observables.combineLatest(
                employeeIdStream,
                selectedPartnerStream
            ) { employeeId, partnerName ->
                // The continue button is enabled only while a non-blank employee id is entered
                isContinueButtonEnabledSubject.onNext(employeeId.isNotBlank())
                // The CharSequence is turned into a String before it is stored and later
                // submitted.
                partnerName to employeeId.toString()
            }.subscribeBy(
                onError = this::logError,
                onNext = employeeInformationSubject::onNext
            ),
            continueButtonClicksSubject.withLatestFrom(employeeInformationSubject).subscribeBy(
                onError = this::logError,
                onNext = { (_, employeeInfo) ->
                    val (partner, employeeId) = employeeInfo
                    submitEmployeeInfo(partner, employeeId)
                }
            )
        )
    }

    override fun dispose() {
        // clear() rather than dispose() keeps the composite usable, so subscribe() can be called
        // again.
        disposables.clear()
    }

    fun onClickContinueButton() = continueButtonClicksSubject.onNext(Unit)
}
