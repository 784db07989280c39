package com.belnovel.mobile.ble;

import android.os.Handler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One state of a {@link BelnovelFSM}: the action run on entering it, the state each event leads
 * to, the events it ignores, and an optional timeout (in ms, -1 for none) that posts its timeout
 * event.
 */
class BelnovelFSMState {
    private final String name;
    private final Runnable action;
    private final long timeout;
    private final String timeoutEventName;
    private final Map<String, String> transitions = new HashMap<>();
    private final Set<String> ignoredEvents = new HashSet<>();

    BelnovelFSMState(String name, Runnable action, long timeout, String timeoutEventName) {
        this.name = name;
        this.action = action;
        this.timeout = timeout;
        this.timeoutEventName = timeoutEventName;
    }

    BelnovelFSMState addTransition(String eventName, String stateName) {
        transitions.put(eventName, stateName);
        return this;
    }

    BelnovelFSMState ignoreEvent(String eventName) {
        ignoredEvents.add(eventName);
        return this;
    }

    String getName() {
        return name;
    }

    long getTimeout() {
        return timeout;
    }

    String getTimeoutEventName() {
        return timeoutEventName;
    }

    boolean isIgnoredEvent(String eventName) {
        return ignoredEvents.contains(eventName);
    }

    /**
     * True when the event leads somewhere from this state or is ignored in it.
     */
    boolean isKnownEvent(String eventName) {
        return transitions.containsKey(eventName) || ignoredEvents.contains(eventName);
    }

    String getTransitionStateNameForEvent(String eventName) {
        return transitions.get(eventName);
    }

    void runAction() {
        if (action != null) {
            action.run();
        }
    }

    /**
     * Runs the action on the handler's thread.
     */
    void runAction(Handler handler) {
        if (action != null) {
            handler.post(action);
        }
    }

    /**
     * Drops the action if it is still waiting on the handler.
     */
    void cancel(Handler handler) {
        if (handler != null && action != null) {
            handler.removeCallbacks(action);
        }
    }
}
