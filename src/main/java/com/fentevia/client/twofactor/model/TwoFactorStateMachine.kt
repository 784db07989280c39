/*
 * Runs the two-factor screen as a state machine: transition looks up the next state in the current
 * state's transitions map, picks at most one side effect from the action, then emits the new state
 * and the side effect on the two subjects it was given. It performs no work itself; a listener on
 * the side effects does that work and reports results back as further actions.
 */
package com.fentevia.client.twofactor.model

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

@Suppress("ReturnCount")
class TwoFactorStateMachine(
    private val stateChangedSubject: ReplaySubject<TwoFactorState>,
    private val sideEffectsSubject: PublishSubject<TwoFactorSideEffect>
) {

    private var state: TwoFactorState = TwoFactorStateInitial
    /**
     * LOADING returns to this on any action, so it must hold the state that led into loading.
     */
    private var prevState: TwoFactorState = state

    fun transition(action: TwoFactorAction): Unit {
        val currentState = state
        var sideEffect: TwoFactorSideEffect? = null

        when (currentState.name) {
            TwoFactorStates.INITIAL -> {
                // An action missing from the map keeps the current state; the side effect is still
                // chosen from the action.
                state = currentState.transitions[action.name] ?: state

                when (action.name) {
                    TwoFactorActions.RESEND_CODE_CLICKED -> {
                        sideEffect = TwoFactorSideEffect(TwoFactorSideEffects.RESEND_CODE)
                    }
                    else -> Unit
                }
            }

            TwoFactorStates.VALID_CODE -> {
                state = currentState.transitions[action.name] ?: state

                when (action.name) {
                    TwoFactorActions.RESEND_CODE_CLICKED -> {
                        sideEffect = TwoFactorSideEffect(TwoFactorSideEffects.RESEND_CODE)
                    }
                    // Only VALID_CODE turns a verify click into a VERIFY_CODE effect, passing on
                    // the payload that carries the code.
                    TwoFactorActions.VERIFY_CODE_CLICKED -> {
                        sideEffect = TwoFactorSideEffect(
                            TwoFactorSideEffects.VERIFY_CODE,
                            action.payload
                        )
                    }
                    else -> Unit
                }
            }

            TwoFactorStates.INVALID_CODE -> {
                state = currentState.transitions[action.name] ?: state

                when (action.name) {
                    TwoFactorActions.RESEND_CODE_CLICKED -> {
                        sideEffect = TwoFactorSideEffect(TwoFactorSideEffects.RESEND_CODE)
                    }
                    else -> Unit
                }
            }

            TwoFactorStates.LOADING -> { // restores the state prior to loading
                state = prevState

                when (action.name) {
                    TwoFactorActions.RESEND_CODE_SUCCESS -> {
                        sideEffect = TwoFactorSideEffect(TwoFactorSideEffects.RESEND_CODE_SUCCESS)
                    }
                    TwoFactorActions.RESEND_CODE_FAIL -> {
                        sideEffect = TwoFactorSideEffect(TwoFactorSideEffects.RESEND_CODE_FAIL)
                    }
                    TwoFactorActions.VERIFY_CODE_SUCCESS -> {
                        // A verified code ends in TwoFactorStateFinal instead of restoring
                        // prevState.
                        state = TwoFactorStateFinal
                        sideEffect = TwoFactorSideEffect(TwoFactorSideEffects.VERIFY_CODE_SUCCESS)
                    }
                    TwoFactorActions.VERIFY_CODE_FAIL -> {
                        sideEffect = TwoFactorSideEffect(
                            TwoFactorSideEffects.VERIFY_CODE_FAIL,
                            action.payload
                        )
                    }
                    else -> Unit
                }
            }

            else -> Unit
        }

        // Set on every call, whether or not the state changed, and before anything is emitted, so
        // a transition triggered from a subscriber starts from consistent fields.
        prevState = currentState
        // Emitted on every call and before the side effect, so observers see the new state before
        // the effect is acted on.
        stateChangedSubject.onNext(state)
        sideEffect?.let {
            sideEffectsSubject.onNext(it)
        }
    }

}
