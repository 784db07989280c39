/*
 * The field streams are combined into a fresh form built from rootForm, and formStream holds that
 * form for submitStatus and for the next click. A click takes the latest form and is dropped
 * unless every field is valid. A valid form runs sign-up, the successful form is submitted, and
 * the resulting ModalState is published on modalSubject. The subjects outlive dispose(), so a
 * later subscribe() starts from the last form.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.util.DateUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate

/**
 * View model of the first sign-up form (RegistrationSignUpFragment): folds the field streams into
 * a [RegistrationSignUpForm], submits it on the next button and reports the outcome as a
 * [ModalState] (converted by convertFormResultToModal in RegistrationSignUpVMKt).
 */
class RegistrationSignUpVM(
    private val rootForm: RegistrationSignUpForm,
    private val firstNameStream: Observable<String>,
    private val lastNameStream: Observable<String>,
    private val emailStream: Observable<String>,
    private val birthdayStream: Observable<String>,
    private val phoneNumberStream: Observable<String>,
    private val zipCodeStream: Observable<String>,
    private val passwordStream: Observable<String>,
    private val termsCheckedStream: Observable<Boolean>,
    private val nextClickStream: Observable<Unit>
) : BaseViewModel {

    /**
     * The Form*ToModalState lambdas in this package map these states. A success gives INVISIBLE
     * and an empty result gives SUBMITTING. A NetworkException gives the issue that matches its
     * error type, and anything else gives ERROR.
     */
    enum class ModalState {
        INVISIBLE, SUBMITTING, USER_EXISTS_ERROR, SERVER_ISSUE, NETWORK_ISSUE, PASSWORD_ISSUE, ERROR
    }

    /**
     * It is seeded with rootForm, so submitStatus and a click made before any field emits still
     * see a form.
     */
    private val formStream: BehaviorSubject<RegistrationSignUpForm> = BehaviorSubject.createDefault(rootForm)
    /**
     * There is no default, so the view gets no modal state until a click passes validation.
     */
    private val modalSubject: BehaviorSubject<ModalState> = BehaviorSubject.create()
    private val birthdaySubject: BehaviorSubject<Result<CustomerBirthday>> = BehaviorSubject.create()
    private val compositeDisposable = CompositeDisposable()

    // Field indices follow the order of the sources given to combineLatest in subscribe().
    private val formAggregator = Function<Array<Any>, RegistrationSignUpForm> {
        // Index 3 is checkedBirthdays, which is a Result and not a String.
        val birthday = it[3] as Result<*>
        // The form is built from rootForm each time, not from the last form, so every field is set
        // from the latest values.
        val form = rootForm
            .withFirstName(it[0] as String)
            .withLastName(it[1] as String)
            .withEmail(it[2] as String)
            .withPhoneNumber(it[4] as String)
            .withZip(it[5] as String)
            .withPassword(it[6] as String)
            .withTerms(it[7] as Boolean)
        // When toOptional gives null, the form is returned without a birthday. Otherwise today's
        // date goes in beside the picked date.
        @Suppress("UNCHECKED_CAST")
        (birthday as Result<CustomerBirthday>).toOptional()
            ?.let { customerBirthday -> form.withBirthday(DateUtil.getLocalDateNow(), customerBirthday.date) }
            ?: form
    }

    /** The values the form starts with, pushed back into the fields once. */
    fun emailValueStream(): Observable<String> =
        Observable.just(rootForm.emailAddress.toOptional()?.toString() ?: "")

    fun phoneNumberValueStream(): Observable<String> =
        Observable.just(rootForm.phoneNumber.toOptional()?.toString() ?: "")

    fun passwordValueStream(): Observable<String> =
        Observable.just(rootForm.password.toOptional()?.toString() ?: "")

    fun zipCodeValueStream(): Observable<String> =
        Observable.just(rootForm.zipCode.toOptional()?.toString() ?: "")

    /** Each picked birthday, checked against the minimum age; a failure means too young. */
    fun birthdayValueStream(): Observable<Result<CustomerBirthday>> = birthdaySubject.hide()

    /** Whether the form may be submitted, on every change of the form. */
    fun submitStatus(): Observable<Boolean> = formStream.map { it.isAllValid }.distinctUntilChanged()

    fun modalState(): Observable<ModalState> = modalSubject.hide()

    override fun subscribe() {
        // Blank text is skipped. LocalDate.parse needs ISO text such as 1990-04-23 and runs inside
        // Result.from's block. Each result reaches birthdaySubject before the form is rebuilt.
        val checkedBirthdays = birthdayStream
            .filter { it.isNotBlank() }
            .map { text ->
                Result.from { CustomerBirthday(DateUtil.getLocalDateNow(), LocalDate.parse(text)) }
            }
            .doOnNext { birthdaySubject.onNext(it) }
            .startWith(Result.empty<CustomerBirthday>())

        // combineLatest waits until every source has emitted once, which is why the birthdays and
        // the password use startWith. The 1 is the buffer size.
        val formDisposable = Observable
            .combineLatest(
                formAggregator,
                1,
                firstNameStream,
                lastNameStream,
                emailStream,
                checkedBirthdays,
                phoneNumberStream,
                zipCodeStream,
                passwordStream.startWith(""),
                termsCheckedStream
            )
            .subscribeBy(onError = { logError(it) }, onNext = { formStream.onNext(it) })

        // An invalid form is filtered out and produces no modal state. An error ends this chain,
        // so later clicks do nothing until subscribe() runs again.
        val submitDisposable = nextClickStream
            .withLatestFrom(formStream, TakeLatestFormCombiner)
            .filter { it.isAllValid }
            .flatMap { it.signUpClicked() }
            .doOnNext { result -> result.bind { form: RegistrationSignUpForm -> form.submit() } }
            .map { RegistrationSignUpVMKt.convertFormResultToModal(it) }
            .subscribeBy(onError = { logError(it) }, onNext = { modalSubject.onNext(it) })

        compositeDisposable.addAll(formDisposable, submitDisposable)
    }

    override fun dispose() {
        // clear() rather than dispose() keeps the container usable for the next subscribe(). The
        // subjects are not completed.
        compositeDisposable.clear()
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    companion object {
        private val LOG_TAG = RegistrationSignUpVM::class.java.name
    }
}
