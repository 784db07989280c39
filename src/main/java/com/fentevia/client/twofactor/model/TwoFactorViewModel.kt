/*
 * Backs the two-factor screen. Input from the code setter, verifyCode and processAction becomes
 * actions for TwoFactorStateMachine. The states it emits drive the spinner and resend-button
 * streams, and its side effects trigger resend and verify requests on the manager. Request results
 * come back as further actions, and the success or failure side effects that follow become
 * TwoFactorStatus values on viewStatus. subscribe must be called before any of this reacts, and
 * dispose cancels the subscriptions and requests held in the composite.
 */
package com.fentevia.client.twofactor.model

import com.fentevia.client.global.RxConstants
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.twofactor.server.TwoFactorManager
import com.fentevia.client.twofactor.server.TwoFactorManagerImp
import com.fentevia.client.twofactor.server.TwoFactorManagerOptions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.TimeUnit

class TwoFactorViewModel(
    private val twoFactorManagerOpts: TwoFactorManagerOptions,
    private val manager: TwoFactorManager = TwoFactorManagerImp(),
    shouldRequestCode: Boolean
) : BaseViewModel {

    /**
     * A ReplaySubject keeps every state, so states emitted before subscribe still reach
     * setStateChanged. Side effects go through a PublishSubject and are lost if they are emitted
     * before subscribe.
     */
    private val stateSubject: ReplaySubject<TwoFactorState> = ReplaySubject.create()
    private val sideEffectsSubject: PublishSubject<TwoFactorSideEffect> = PublishSubject.create()
    private val viewStatusSubject: PublishSubject<TwoFactorStatus> = PublishSubject.create()
    private val resendCodeSubject: PublishSubject<Unit> = PublishSubject.create()

    private val stateMachine = TwoFactorStateMachine(stateSubject, sideEffectsSubject)

    /**
     * When asked, a code is requested right away, either by auth token or by email and password;
     * the result and any error are ignored.
     */
    init {
        if (shouldRequestCode) {
            if (twoFactorManagerOpts.useAuthToken) {
                manager.sendTwoFactorCode()
                    .subscribeBy(onError = {})
            } else {
                manager.sendTwoFactorCode(
                    twoFactorManagerOpts.email,
                    twoFactorManagerOpts.password
                )

                    .subscribeBy(onError = {})
            }
        }
    }

    /**
     * Seeded from the initial state so the view has a value before the first transition; hide()
     * exposes both as read-only observables.
     */
    private val loadingSpinnerVisibleSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(TwoFactorStateInitial.loadingSpinnerVisible)
    private val resendBtnEnabledSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(TwoFactorStateInitial.resendBtnEnabled)

    val loadingSpinnerVisible = loadingSpinnerVisibleSubject.hide()
    val resendBtnEnabled = resendBtnEnabledSubject.hide()

    /**
     * Every assignment becomes an action judged only by length: "12345" gives CODE_VALID with the
     * code as payload, "" gives CODE_EMPTY, and "1234" or "123456" give CODE_INVALID.
     */
    var twoFactorCode: String = ""
        set(value) {
            when (value.length) {
                5 -> {
                    processAction(
                        TwoFactorActions.CODE_VALID,
                        mapOf(TwoFactorPayloadKeys.TWOFACTOR_CODE to value)
                    )
                }
                0 -> processAction(TwoFactorActions.CODE_EMPTY)
                else -> {
                    processAction(TwoFactorActions.CODE_INVALID)
                }
            }
            // The field is written after the action, so anything reading twoFactorCode during that
            // transition still sees the old value.
            field = value
        }

    private val compositeDisposable = CompositeDisposable()

    private fun executeSideEffect(sideEffect: TwoFactorSideEffect) {
        when (sideEffect.name) {
            TwoFactorSideEffects.RESEND_CODE -> resendCodeSubject.onNext(Unit)
            TwoFactorSideEffects.RESEND_CODE_SUCCESS -> viewStatusSubject.onNext(
                TwoFactorStatus.SUCCESS_RESEND
            )
            TwoFactorSideEffects.RESEND_CODE_FAIL -> viewStatusSubject.onNext(
                TwoFactorStatus.ERROR_UNKNOWN
            )
            // The cast assumes the payload holds the code; verifyCode always puts it there.
            TwoFactorSideEffects.VERIFY_CODE -> verifyTwoFactorCode(sideEffect.payload[TwoFactorPayloadKeys.TWOFACTOR_CODE] as String)
            TwoFactorSideEffects.VERIFY_CODE_SUCCESS -> viewStatusSubject.onNext(
                TwoFactorStatus.SUCCESS_VERIFICATION
            )
            TwoFactorSideEffects.VERIFY_CODE_FAIL -> viewStatusSubject.onNext(
                TwoFactorStatus.ERROR_CODE_INVALID_OR_EXPIRED
            )
            else -> Unit
        }
    }

    fun processAction(action: TwoFactorActions) {
        processAction(action, mapOf())
    }

    private fun processAction(
        action: TwoFactorActions,
        payload: Map<TwoFactorPayloadKeys, Any>
    ) {
        stateMachine.transition(TwoFactorAction(action, payload))
    }

    /**
     * Result.bind picks one handler; an unauthorized response and any other failure both report
     * the code as invalid or expired.
     */
    internal fun onVerifyCodeResult(res: Result<Unit>) {
        val invalidCodePayload =
            mapOf(TwoFactorPayloadKeys.VERIFY_CODE_ERROR to TwoFactorStatus.ERROR_CODE_INVALID_OR_EXPIRED)
        res.bind(
            onSuccess = {
                processAction(TwoFactorActions.VERIFY_CODE_SUCCESS)
            },
            onFailureUnauthorized = {
                processAction(
                    TwoFactorActions.VERIFY_CODE_FAIL,
                    invalidCodePayload
                )
            },
            onFailure = {
                processAction(TwoFactorActions.VERIFY_CODE_FAIL, invalidCodePayload)
            }
        )
    }

    internal fun onResendCodeResult(res: Result<Unit>) {
        res.bind(
            onSuccess = { processAction(TwoFactorActions.RESEND_CODE_SUCCESS) },
            onFailureUnauthorized = { processAction(TwoFactorActions.RESEND_CODE_FAIL) },
            onFailure = { processAction(TwoFactorActions.RESEND_CODE_FAIL) }
        )
    }

    private fun resendCode() {
        val resendOperation = when (twoFactorManagerOpts.useAuthToken) {
            true -> {
                manager.sendTwoFactorCode()
            }
            else -> {
                manager.sendTwoFactorCode(
                    twoFactorManagerOpts.email,
                    twoFactorManagerOpts.password
                )
            }
        }

        // Kept in the composite so dispose cancels a pending resend; a stream error counts as a
        // resend failure.
        compositeDisposable.add(resendOperation.subscribeBy(
            onError = { processAction(TwoFactorActions.RESEND_CODE_FAIL) },
            onNext = ::onResendCodeResult
        ))
    }

    /**
     * Sends the current code; the machine issues the verify request only when it is in VALID_CODE.
     */
    fun verifyCode() {
        processAction(
            TwoFactorActions.VERIFY_CODE_CLICKED,
            mapOf(TwoFactorPayloadKeys.TWOFACTOR_CODE to twoFactorCode)
        )
    }

    private fun verifyTwoFactorCode(code: String) {
        val verifyOperation = when (twoFactorManagerOpts.useAuthToken) {
            true -> {
                manager.verifyTwoFactorCode(code)
            }
            else -> {
                manager.verifyTwoFactorCode(
                    twoFactorManagerOpts.email,
                    twoFactorManagerOpts.password,
                    code
                )
            }
        }
        // A stream error, unlike a failed Result, is reported with ERROR_UNKNOWN in the payload.
        compositeDisposable.add(verifyOperation.subscribeBy(
            onError = {
                processAction(
                    TwoFactorActions.VERIFY_CODE_FAIL,
                    mapOf(TwoFactorPayloadKeys.VERIFY_CODE_ERROR to TwoFactorStatus.ERROR_UNKNOWN)
                )
            },
            onNext = ::onVerifyCodeResult
        ))
    }

    /**
     * Pushes each state's flags to the view streams; BehaviorSubject keeps the latest value for
     * late subscribers.
     */
    private fun setStateChanged(state: TwoFactorState) {
        loadingSpinnerVisibleSubject.onNext(state.loadingSpinnerVisible)
        resendBtnEnabledSubject.onNext(state.resendBtnEnabled)
    }

    override fun subscribe() {
        val disposable1 = stateSubject
            .subscribeBy(
                onNext = ::setStateChanged
            )

        val disposable2 = sideEffectsSubject
            .subscribeBy(
                onNext = ::executeSideEffect
            )

        // throttleFirst passes the first resend request and drops any others that arrive within
        // RxConstants.DEBOUNCE_X_LARGE milliseconds of it.
        val disposable3 = resendCodeSubject
            .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { resendCode() })

        disposable1
            .let { compositeDisposable.add(it) }

        disposable2
            .let { compositeDisposable.add(it) }

        disposable3
            .let { compositeDisposable.add(it) }
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it at once, so later
     * subscribe, resend or verify calls do not stay active.
     */
    override fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Returns the PublishSubject itself, so a subscriber receives only the statuses emitted after
     * it subscribes.
     */
    fun viewStatus() = viewStatusSubject
}
