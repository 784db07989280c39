package com.belnovel.mobile.ble;

import android.os.Handler;

import com.belnovel.common.BelnovelLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Finite State Machine that moves between named states when events are posted.
 *
 */
class BelnovelFSM {
    /**
     * Every state to transition to
     */
    private Map<String, BelnovelFSMState> mStates = new HashMap<>();

    /**
     * The current state of the FSM.
     */
    private BelnovelFSMState mCurrentState = null;

    /**
     * A Thread pool for executing timeouts.
     */
    private ScheduledThreadPoolExecutor mThreadPool = null;

    /**
     * The future that handles the timeout.
     */
    private ScheduledFuture<?> mTimeoutFuture = null;

    /**
     * When null, state actions run directly on the calling thread.
     */
    private Handler mHandler = null;

    /**
     * Directly go to the specified state, calling cancel() first.
     * @param state The new state.
     */
    private void goToState(BelnovelFSMState state) {
        // The pending timeout is cancelled first, so the old state's timeout cannot post an event
        // after the switch. Then the old state is cancelled, the new action runs, and the new
        // timeout is armed.
        cancelAnyPendingTimeouts();
        if (null != mCurrentState) {
            mCurrentState.cancel(mHandler);
        }
        mCurrentState = state;

        if (null == mHandler) {
            mCurrentState.runAction();
        } else {
            mCurrentState.runAction(mHandler);
        }

        addTimeoutIfNeeded();
    }

    /**
     * Add a valid state to the set of allowed states.
     * @param belnovelState A valid state.
     */
    void addState(BelnovelFSMState belnovelState) {
        if (null == belnovelState) {
            throw new IllegalArgumentException("tried to add null state");
        }

        if (null == belnovelState.getName() || 0 == belnovelState.getName().length()) {
            throw new IllegalArgumentException("tried to add zero length state name");
        }

        // A state with the same name replaces the earlier one.
        mStates.put(belnovelState.getName(), belnovelState);
    }

    /**
     * Add a timeout for the specific state is needed (if it is set).
     */
    void addTimeoutIfNeeded() {
        // -1 means the state has no timeout
        if (-1 != this.mCurrentState.getTimeout()) {
            // The pool is created on first use with one thread. Timeouts fire there and reach
            // postEvent, which is synchronized.
            if (null == this.mThreadPool) {
                this.mThreadPool = new ScheduledThreadPoolExecutor(1, Executors.defaultThreadFactory());
                this.mThreadPool.prestartAllCoreThreads();
                this.mTimeoutFuture = null;
            }

            final BelnovelFSMState timeoutState = this.mCurrentState;
            Runnable timeoutBadEvent = new Runnable() {
                @Override
                public void run() {
                    // The event is posted only if the state that armed this timeout is still current.
                    synchronized (BelnovelFSM.this) {
                        if (mCurrentState == timeoutState) {
                            postEvent(timeoutState.getTimeoutEventName());
                        }
                    }
                }
            };

            // The timeout is in milliseconds.
            this.mTimeoutFuture = this.mThreadPool.schedule(timeoutBadEvent,
                    this.mCurrentState.getTimeout(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Cancel any timeouts (generally called by goToState).
     */
    void cancelAnyPendingTimeouts() {
        if (null != this.mTimeoutFuture) {
            // false means a timeout that is already running is not interrupted and can still post
            // its event.
            this.mTimeoutFuture.cancel(false);
            this.mTimeoutFuture = null;
        }
    }

    /**
     * Clears the states and attempts to destroy the thread pool.
     */
    void clear() {
        // Only the states are cleared; mCurrentState keeps its value. If the wait is interrupted,
        // the pool fields stay set.
        this.mStates.clear();
        if (null != this.mThreadPool) {
            try {
                this.mThreadPool.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
                this.mThreadPool.shutdown();
                // Waits at most one second for a running timeout to finish.
                this.mThreadPool.awaitTermination(1, TimeUnit.SECONDS);
                this.mThreadPool = null;
                this.mTimeoutFuture = null;
            } catch (InterruptedException e) {
                BelnovelLog.e(e);
            }
        }
    }

    /**
     * Check if an event is known to the current state.
     * @param eventName The name of the event to check.
     * @return true if the event is known for the current state.
     */
    boolean isKnownEventOfCurrentState(String eventName) {
        if (eventName == null) {
            throw new IllegalArgumentException("tried to check null event");
        }

        // Requires a current state, so check isReady first.
        boolean known = mCurrentState.isKnownEvent(eventName);

        return known;
    }

    /**
     * The primary way to move from one state to another.
     * @param eventName The event that will move the FSM to the new state.
     */
    synchronized void postEvent(String eventName) {
        BelnovelLog.d("BelnovelFSM", "postEvent: " + eventName);

        // An ignored event changes nothing and does not restart the current timeout.
        if (mCurrentState.isIgnoredEvent(eventName)) {
            return;
        }

        String nextStateName = mCurrentState.getTransitionStateNameForEvent(eventName);

        // An event with no transition from the current state throws IllegalArgumentException.
        if (nextStateName == null) {
            throw new IllegalArgumentException("tried to post an event unknown to the " +
                    "current state of this FSM - event " + eventName + " state " + mCurrentState.getName());
        }

        BelnovelFSMState nextState = mStates.get(nextStateName);

        // A transition to a name that was never added throws IllegalStateException.
        if (null == nextState) {
            // this leaves the user with a malformed state transition table somehow
            // so we will fail immediately
            throw new IllegalStateException("posted a known event(" + eventName
                    + ") that did not have an associated state transition for state " + mCurrentState.getName()
                    + " to state " + nextStateName);
        }

        // A transition back to the current state still cancels it, reruns its action and rearms
        // its timeout.
        goToState(nextState);
    }

    /**
     * Set the current state.
     * @param setState The state to set the current state to.
     */
    void setCurrentState(String setState) {
        // Runs the state's action and arms its timeout, the same as a transition.
        BelnovelFSMState setStateEntry = mStates.get(setState);
        if (null == setStateEntry) {
            throw new IllegalArgumentException("requested set state for unknown state name");
        }

        goToState(setStateEntry);
    }

    BelnovelFSMState getState(String stateName) {
        return mStates.get(stateName);
    }

    boolean isReady() {
        return (mCurrentState != null);
    }

    void setHandler(Handler handler) {
        mHandler = handler;
    }
}
