/*
 * A view model for a sign-up form that merges eight input streams into one form snapshot, runs the
 * sign-up on submit and turns each result into a modal state. Each change to any field rebuilds
 * the form from rootForm and pushes it into formStream. Submit events read the latest form from
 * formStream, pass only forms that are fully valid, and map each sign-up Result to a ModalState on
 * modalState. The last Result is also kept so submitForm can act on it. subscribe() starts both
 * pipelines, and dispose() stops them.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.server.NetworkErrorType
import com.fentevia.client.server.NetworkException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate

class RegistrationSignUpVMV2(
        private val rootForm: RegistrationSignUpFormV2,
        private val firstNameTextStream: Observable<String>,
        private val lastNameTextStream: Observable<String>,
        private val emailTextStream: Observable<String>,
        private val birthdayStream: Observable<BirthdayHelper>,
        private val passwordTextStream: Observable<String>,
        private val smsStream: Observable<Boolean>,
        private val termsStream: Observable<Boolean>,
        private val clinicalServiceStream: Observable<Boolean>,
        private val submitStream: Observable<Unit>
) : BaseViewModel {

    enum class ModalState {
        SUCCESS, SUBMITTING, USER_EXISTS_ERROR, SERVER_ISSUE, NETWORK_ISSUE, PASSWORD_ISSUE, ERROR
    }

    companion object {
        private val LOG_TAG = RegistrationSignUpVMV2::class.java.name
    }

    /**
     * Holds the last sign-up Result and stays null until the first one arrives, so submitForm does
     * nothing before then.
     */
    private var formResult: Result<RegistrationSignUpFormV2>? = null

    private val formAggregator: Function<Array<Any>, RegistrationSignUpFormV2>

    init {
        // Field indices follow the order of the sources passed to combineLatest in subscribe()
        formAggregator = Function {
            // If a source order does not match these casts, the cast throws inside combineLatest,
            // which ends the form stream through onError.
            val firstName = it[0] as String
            val lastName = it[1] as String
            val emailAddress = it[2] as String
            val birthday = it[3] as BirthdayHelper
            val password = it[4] as String
            val sms = it[5] as Boolean
            val terms = it[6] as Boolean
            val clinicalService = it[7] as Boolean

            // Each emission starts again from rootForm rather than from the last emitted form, so
            // every field comes from its stream's latest value.
            rootForm
                    .withFirstName(firstName)
                    .withLastName(lastName)
                    .withEmail(emailAddress)
                    .withBirthday(birthday.today, birthday.date)
                    .withPassword(password)
                    .withSms(sms)
                    .withTerms(terms)
                    .withClinicalService(clinicalService)
        }
    }

    /**
     * The default value lets submit clicks read rootForm before every input stream has emitted,
     * because combineLatest stays silent until all eight have.
     */
    private val formStream: BehaviorSubject<RegistrationSignUpFormV2> = BehaviorSubject.createDefault(rootForm)
    /**
     * There is no default, so observers see nothing until the first sign-up result and then get
     * the latest state replayed.
     */
    private val modalSubject: BehaviorSubject<ModalState> = BehaviorSubject.create()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    val modalState: Observable<ModalState> = modalSubject.hide()

    /**
     * Emits only true. For example, being at the last field with terms unchecked gives true, and
     * checking clinical service gives true whatever the other two values are; distinctUntilChanged
     * stops repeated form snapshots from re-firing.
     */
    fun hideKeyboardStream(): Observable<Boolean> =
            Observable.combineLatest(
                    formStream
                            .map { it.isAtLastField }
                            .distinctUntilChanged(),
                    termsStream,
                    clinicalServiceStream,
                    Function3 { isAtLastField: Boolean, terms: Boolean, clinical: Boolean ->
                        (isAtLastField && !terms) || clinical
                    })
                    .filter { hideIt -> hideIt }

    override fun subscribe() {

        // The buffer size is 1. The identity maps only feed the sources to the array-based
        // combineLatest overload, whose element order is the order formAggregator reads.
        val formDisposable = Observable
                .combineLatest(
                        formAggregator,
                        1,
                        firstNameTextStream.map { it },
                        lastNameTextStream.map { it },
                        emailTextStream.map { it },
                        birthdayStream.map { it },
                        passwordTextStream.map { it },
                        smsStream.map { it },
                        termsStream.map { it },
                        clinicalServiceStream.map { it }
                ).subscribeBy(
                        onError = {
                            logError(it)
                        },
                        onNext = {
                            formStream.onNext(it)
                        }
                )

        // Each valid click starts its own sign-up through flatMap. The modal state is pushed
        // before formResult is stored, and an error from any step ends this pipeline, so later
        // clicks are ignored.
        val submitDisposable = submitStream
                .withLatestFrom(formStream, BiFunction<Any, RegistrationSignUpFormV2, RegistrationSignUpFormV2> { _, form ->
                    form
                })
                .filter { it.isAllValid() }
                .flatMap { form -> form.signUpClicked() }
                .subscribeBy(
                        onError = {
                            logError(it)
                        },
                        onNext = {
                            modalSubject.onNext(convertFormResultToModal(it))
                            formResult = it
                        }
                )
        // Grouping both subscriptions lets dispose() stop them together.
        compositeDisposable.addAll(
                formDisposable,
                submitDisposable
        )
    }

    data class BirthdayHelper(
            val today: LocalDate,
            val date: LocalDate
    )

    /**
     * An error that is not a NetworkException has a null type and falls to ERROR. For example,
     * SERVER_ERROR logs the raw error through the first when's else branch, then maps to
     * SERVER_ISSUE.
     */
    private fun convertFormResultToModal(formResult: Result<RegistrationSignUpFormV2>): ModalState {
        return formResult.match(
                { ModalState.SUCCESS },
                { ModalState.SUBMITTING },
                { error ->
                    val networkException = error as? NetworkException
                    val networkErrorType = networkException?.errorType

                    when (networkErrorType) {
                        NetworkErrorType.USER_EXISTS_ERROR -> {
                            // The email is read from the current form snapshot, which may have
                            // changed since the submit.
                            val email = formStream.value?.emailAddress?.toOptional()
                            logError(Throwable("Email already in use: $email"))
                        }
                        NetworkErrorType.PASSWORD_ERROR -> {
                            logError(Throwable("Invalid password"))
                        }
                        else -> logError(error)
                    }

                    when (networkErrorType) {
                        NetworkErrorType.USER_EXISTS_ERROR -> ModalState.USER_EXISTS_ERROR
                        NetworkErrorType.PASSWORD_ERROR -> ModalState.PASSWORD_ISSUE
                        NetworkErrorType.SERVER_ERROR -> ModalState.SERVER_ISSUE
                        NetworkErrorType.NETWORK_ERROR -> ModalState.NETWORK_ISSUE
                        else -> ModalState.ERROR
                    }
                }
        )
    }

    internal fun logError(error: Throwable) {
        VLog.error(RegistrationSignUpVMV2.LOG_TAG, "Stream error $error", error)
    }

    override fun dispose() {
        // clear() disposes the subscriptions but keeps the container usable, so subscribe() can be
        // called again.
        this.compositeDisposable.clear()
    }

    fun getOnlyTermsNotValid(): Boolean {
        return formStream.value?.getOnlyTermsNotValid() ?: false
    }

    /**
     * Calls submit() on the form held in the last stored Result, through that Result's bind.
     */
    fun submitForm() {
        formResult?.let {
            it.bind { formResult: RegistrationSignUpFormV2 ->
                formResult.submit()
            }
        }
    }
}
