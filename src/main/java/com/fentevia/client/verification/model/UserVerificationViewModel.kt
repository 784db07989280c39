/*
 * Turns a typed verification code and two button click streams into screen state for account
 * verification. The latest code is kept in a behavior subject. A submit tap sends that code to the
 * injected manager, and a resend tap clears the field and asks for a new email. Both requests
 * raise and lower one shared loading flag. Their outcomes go to behavior subjects that the screen
 * reads on the main thread. The manager must be injected before subscribe is called, and dispose
 * cancels all three subscriptions.
 */
package com.fentevia.client.verification.model

import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UserVerificationViewModel(
    private val verificationCodeStream: Observable<String>,
    private val resendButtonStream: Observable<Unit>,
    private val submitButtonStream: Observable<Unit>,
    internal val errorStates: UserVerificationErrorStates,
    private val successStates: UserVerificationSuccessStates,
    private val eligibilityRequest: Boolean
) : BaseViewModel {
    /**
     * Set by the init block below, before subscribe can run; both request chains call it.
     */
    @Inject
    lateinit var userVerificationManager: UserVerificationManager

    init {
        Injector.getNewUserVerificationComponent().inject(this)
    }

    private val clearVerificationCodeSubject = PublishSubject.create<Unit>()
    val clearVerificationCode: Observable<Unit> = clearVerificationCodeSubject.hide()

    /**
     * Holds the last typed code so submit can read it at tap time; with no input yet its value is
     * null, and an empty string is sent instead.
     */
    private val editTextSubject = BehaviorSubject.create<String>()
    private val resendStatusSubject = BehaviorSubject.create<String>()
    /**
     * A behavior subject, so a new observer gets the current flag at once.
     */
    fun loadingState(): Observable<Boolean> = loadingStateSubject.observeOn(mainThread())
    private val loadingStateSubject = BehaviorSubject.create<Boolean>()

    private val verificationResultSubject = BehaviorSubject.create<VerificationResult>()
    private val compositeDisposable = CompositeDisposable()

    fun resendStatus(): Observable<String> {
        return resendStatusSubject.subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun subscribe() {
        val verificationCodeDisposable = verificationCodeStream.subscribeBy(
            onError = { logError(it) },
            onNext = { editTextSubject.onNext(it) }
        )


        val resendVerificationDisposable = resendButtonStream
            .doOnNext {
                // Clear the entered code whenever a new email is requested
                clearVerificationCodeSubject.onNext(it)
            }
            .switchMap {
                // The loading flag is raised once per tap. Because of switchMap, a new tap drops
                // the pending request, so only the latest reply reaches onNext.
                loadingStateSubject.onNext(true)
                userVerificationManager.sendVerificationEmail(eligibilityRequest)
            }
            .delay(400, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = {
                    loadingStateSubject.onNext(false)
                    resendFail()
                    logError(it)
                },
                onNext = {
                    if (it.isSuccess()) {
                        // Every path, success or failure, lowers the loading flag afterwards.
                        resendSuccess()
                    } else {
                        resendFail()
                    }
                    loadingStateSubject.onNext(false)
                }
            )


        // Works like the resend chain. An error ends the chain, so later taps get no reply until
        // subscribe is called again.
        val submitVerificationCodeDisposable = submitButtonStream.switchMap {
            loadingStateSubject.onNext(true)
            // The code is read when the tap happens, not when typing happens.
            userVerificationManager.verifyAccountByCode(editTextSubject.value ?: "", eligibilityRequest)
        }.delay(400, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = {
                    logError(it)
                    loadingStateSubject.onNext(false)
                    verificationFail(errorStates.ERROR_UNKNOWN)
                },
                onNext = { res ->
                    res.bind(
                        { verificationSuccess() },
                        {
                            // The second and third outcomes of bind both show the
                            // invalid-or-expired message; only the third logs its error.
                            verificationFail(errorStates.ERROR_CODE_INVALID_OR_EXPIRED)
                        },
                        {
                            logError(it)
                            verificationFail(errorStates.ERROR_CODE_INVALID_OR_EXPIRED)
                        }
                    )
                    loadingStateSubject.onNext(false)
                }
            )

        // Collected together so dispose can cancel all three at once.
        compositeDisposable.addAll(
            verificationCodeDisposable,
            resendVerificationDisposable,
            submitVerificationCodeDisposable
        )
    }

    fun verificationResultStream(): Observable<VerificationResult> {
        // A behavior subject replays the last result to a new observer, for example after the view
        // is rebuilt.
        return verificationResultSubject.subscribeOn(io())
            .observeOn(mainThread())
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    private fun resendFail() {
        // Any resend failure, whether an error or an unsuccessful reply, shows the generic
        // unknown-error text.
        resendStatusSubject.onNext(errorStates.ERROR_UNKNOWN)
    }

    private fun resendSuccess() {
        resendStatusSubject.onNext(successStates.SUCCESS_RESEND_EMAIL)
    }

    internal fun verificationFail(error: String) {
        verificationResultSubject.onNext(VerificationResult(false, error))
    }

    internal fun verificationSuccess() {
        verificationResultSubject.onNext(VerificationResult(true, successStates.SUCCESS_VERIFICATION))
    }

    override fun dispose() {
        // Clear, unlike dispose, leaves the container usable, so subscribe can add new
        // subscriptions later.
        compositeDisposable.clear()
    }

    companion object {
        private val LOG_TAG = UserVerificationViewModel::class.java.name
    }
}
