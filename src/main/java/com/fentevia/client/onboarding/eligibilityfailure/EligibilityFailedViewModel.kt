/*
 * Runs an eligibility retry form. On subscribe, five input streams are merged into the latest user
 * info, and each merge also sets whether submit is enabled. A selected partner may replace the
 * employee-id label. A submit click passes the latest merged info to submitUserInfo. Outputs only
 * update after subscribe, and dispose drops every subscription.
 */
package com.fentevia.client.onboarding.eligibilityfailure

import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.onboarding.model.EligibilityUserInfo
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.client.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate

/**
 * submitUserInfo receives partner, first name, last name, employee id and date of birth, in that
 * order.
 */
class EligibilityFailedViewModel(
        defaultEmployeeIdDisplayName: String,
        private val firstNameStream: Observable<CharSequence>,
        private val lastNameStream: Observable<CharSequence>,
        private val dateOfBirthNameStream: Observable<LocalDate>,
        private val employeeIdNameStream: Observable<CharSequence>,
        private val selectedPartnerStream: Observable<Partner>,
        private val submitUserInfo: (Partner, String, String, String, LocalDate) -> Unit
) : BaseViewModel {

    private val disposables = CompositeDisposable()

    /**
     * Relays each merged value so the submit chain can take the latest one when a click arrives.
     */
    private val userInfoSubject = PublishSubject.create<EligibilityUserInfo>()
    private val submitButtonClicksSubject = PublishSubject.create<Unit>()
    /**
     * A partner whose employeeIdDisplayName is null leaves the current label in place, so the
     * label is not reset to the default.
     */
    private val employeeIdDisplayNameSubject = BehaviorSubject.createDefault(defaultEmployeeIdDisplayName)
    /**
     * Starts disabled. It stays false until all five streams have emitted, because the combiner
     * only runs from then on.
     */
    private val isSubmitButtonEnabledSubject = BehaviorSubject.createDefault(false)

    /**
     * hide() exposes a read-only view, so observers cannot push values into the subject.
     */
    val employeeIdDisplayName: Observable<String> = employeeIdDisplayNameSubject.hide()

    val isSubmitButtonEnabled: Observable<Boolean> = isSubmitButtonEnabledSubject.hide()

    override fun subscribe() {
        // combineLatest waits for one value from each stream, then re-runs the combiner whenever
        // any stream changes.
        val userInfo = Observable.combineLatest<CharSequence, CharSequence, LocalDate, CharSequence, Partner, EligibilityUserInfo>(
                firstNameStream,
                lastNameStream,
                dateOfBirthNameStream,
                employeeIdNameStream,
                selectedPartnerStream,
                Function5 { firstName, lastName, dateOfBirth, employeeId, currentSelectedPartner ->
                    val enabled = firstName.isNotBlank() && lastName.isNotBlank() && employeeId.isNotBlank()
                    // isNotBlank treats whitespace-only input as empty, so a first name of "  "
                    // keeps submit disabled. Date of birth and partner are never checked.
                    isSubmitButtonEnabledSubject.onNext(enabled)
                    EligibilityUserInfo(
                            firstName = firstName.toString(),
                            lastName = lastName.toString(),
                            employeeId = employeeId.toString(),
                            dateOfBirth = dateOfBirth,
                            selectedPartner = currentSelectedPartner
                    )
                }
        )

        // An error in any chain is logged and ends only that chain.
        disposables.addAll(
                selectedPartnerStream.subscribeBy(
                        onError = { logError(it) },
                        onNext = {
                            it.employeeIdDisplayName?.let { employeeIdDisplayName ->
                                employeeIdDisplayNameSubject.onNext(employeeIdDisplayName)
                            }
                        }
                ),

                userInfo.subscribeBy(
                        onError = { logError(it) },
                        onNext = { userInfoSubject.onNext(it) }
                ),

                submitButtonClicksSubject.withLatestFrom(userInfoSubject)
                        .subscribeBy(
                                onError = { logError(it) },
                                onNext = { (_, userInfo) ->
                                    submitUserInfo(
                                            userInfo.selectedPartner,
                                            userInfo.firstName,
                                            userInfo.lastName,
                                            userInfo.employeeId,
                                            userInfo.dateOfBirth
                                    )
                                }
                        )
        )
    }

    /**
     * As a PublishSubject, it does not replay a request to observers that subscribe after the
     * click.
     */
    private val showDatePickerSubject = PublishSubject.create<Unit>()
    val showDatePicker: Observable<Unit> = showDatePickerSubject.hide()

    fun dateInputClicked() {
        showDatePickerSubject.onNext(Unit)
    }
    override fun dispose() {
        // clear() disposes the subscriptions but keeps the container usable, so subscribe can run
        // again.
        disposables.clear()
    }

    fun submitButtonClicked() {
        // The enabled state is not checked here. A click is dropped if userInfoSubject has not
        // emitted since the submit chain subscribed.
        submitButtonClicksSubject.onNext(Unit) }
}
