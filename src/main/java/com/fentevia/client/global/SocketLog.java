/*
 * Keeps a bounded in-memory trail of socket connection events and warns when they pile up too
 * fast. Each public recorder builds a JsonObject of properties and hands it to addSocketEvent,
 * which keeps the newest 100 entries in one static deque. A received server message empties that
 * deque, so a warning needs 100 events with no message in between. The deque and warning counter
 * are only touched inside synchronized static methods, which share the class lock.
 */
package com.fentevia.client.global;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Throwables;
import com.google.gson.JsonObject;
import com.fentevia.client.manager.ServerManager;
import com.fentevia.client.util.DataLog;

import java.util.ArrayDeque;
import java.util.Deque;

public class SocketLog {

    private static final int BUFFER_SIZE = 100;
    /**
     * Oldest entry at the head, newest at the tail; its size never goes above BUFFER_SIZE.
     */
    private static final Deque<DataLog.Entry> socketEvents = new ArrayDeque<>(BUFFER_SIZE);
    private static final int EVENTS_PER_MINUTE_WARNING = 20;
    /**
     * Counts warnings for the life of the process; nothing here resets it.
     */
    private static int numWarningsSent = 0;
    private static final String LOG_TAG = "SocketLog";

    public enum ConnectAbortReason {
        SHOULD_NOT_RECONNECT("should_not_reconnect"),
        SOCKET_ALREADY_CONNECTED("socket_already_connected"),
        USER_NOT_LOGGED_IN("user_not_logged_in"),
        SOCKET_EXISTS_NOT_CONNECTED("socket_exists_not_connected"),
        CONNECT_EXCEPTION_SYNC("connect_exception_sync"),
        CONNECT_EXCEPTION_ASYNC("connect_exception_async"),
        DISCONNECT_NO_MESSAGES("disconnect_no_messages"),
        MODULE_TERMINATED("module terminated"),
        NO_TOKEN("no_token"),
        DISCONNECT("disconnect");

        final String id;

        ConnectAbortReason(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    private static synchronized void addSocketEvent(String eventName, JsonObject properties) {
        // Trims before adding, so the deque holds at most 100 entries after the add below.
        while (socketEvents.size() >= BUFFER_SIZE) {
            socketEvents.removeFirst();
        }

        DataLog.Entry entry = new DataLog.Entry(eventName, properties);
        socketEvents.add(entry);

        if (socketEvents.size() == BUFFER_SIZE) {
            // With 100 entries and 20 per minute the window is 100 / 20 * 60000 = 300000 ms, so
            // the warning fires when 100 events span less than five minutes.
            long timeForEventCountInMs = (long) ((float) socketEvents.size() / EVENTS_PER_MINUTE_WARNING * DateUtils.MINUTE_IN_MILLIS);
            DataLog.Entry firstEntry = socketEvents.peekFirst();
            if ((entry.created - firstEntry.created) < timeForEventCountInMs)  {
                // only the first few warnings are reported, later ones are just logged
                if (numWarningsSent <= 2) {
                    // Counts 0, 1 and 2 reach this branch, so the first three warnings are tracked
                    // through VLog.warning.
                    VLog.warning(LOG_TAG, "High socket activity");
                } else {
                    VLog.w(LOG_TAG, "High socket activity - not sent to sentry");
                }
                numWarningsSent += 1;
                // Clearing restarts the count, so another warning needs 100 fresh events.
                socketEvents.clear();
            }
        }
    }

    public static void abortConnectProcess(@NonNull ConnectAbortReason reason) {
        abortConnectProcess(reason, null);
    }

    /**
     * With an exception, both its toString and its full stack trace are added beside the reason.
     */
    public static void abortConnectProcess(@NonNull ConnectAbortReason reason, @Nullable Exception connectException) {
        JsonObject properties = new JsonObject();
        properties.addProperty("reason", reason.toString());
        if (connectException != null) {
            properties.addProperty("exception", connectException.toString());
            properties.addProperty("stacktrace", Throwables.getStackTraceAsString(connectException));
        }

        addSocketEvent("abort_connect_process", properties);
    }

    public static void connectionAction(@NonNull String action) {
        JsonObject properties = new JsonObject();
        properties.addProperty("action", action);
        addSocketEvent("connect_action", properties);
    }

    /**
     * Any incoming message empties the buffer, so only events recorded since the last message
     * count toward the warning.
     */
    public static synchronized void receivedMessage(String json) {
        VLog.v(LOG_TAG, "onMessage: " + json);
        socketEvents.clear();
    }

    public static void stateChanged(ServerManager.ConnectionState oldState, ServerManager.ConnectionState newState) {
        JsonObject properties = new JsonObject();
        properties.addProperty("old", oldState.toString());
        properties.addProperty("new", newState.toString());
        addSocketEvent("state_changed", properties);
    }
}
