/*
 * Builds outgoing socket messages and passes them to the current WebSocketSender. sendAction wraps
 * an action and payload in an envelope whose "sender" is "client". The typing notice and the
 * online announcement both go through it, using the logged-in user's URI from LoginManager. The
 * sender is replaced through setWebSocketSender; while it is null, messages are logged as errors
 * and dropped, not queued.
 */
package com.fentevia.client.manager;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.google.gson.JsonObject;
import com.fentevia.client.global.VLog;
import com.fentevia.client.server.ExpiringRunnable;
import com.fentevia.client.teams.Team;
import com.fentevia.client.util.ThreadUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SocketSendManager implements ThreadUtil {

    private static final String LOG_TAG = "SocketSendManager";

    @Inject
    LoginManager loginManager;

    /**
     * Stays null until setWebSocketSender receives a sender, and returns to null if null is passed
     * later.
     */
    private WebSocketSender webSocketSender = null;

    public void onLocalUserIsTyping(String teamId) {
        JsonObject payload = new JsonObject();

        String userUri = loginManager.getLoggedInUserResourceURI();
        // With no logged-in user, nothing is sent.
        if (userUri == null) {
            return;
        }

        payload.addProperty("user", userUri);
        payload.addProperty("team", Team.toUri(teamId));
        sendAction("presence:typing", payload);
    }

    public void sendAction(@NonNull String action, @NonNull JsonObject payload) {
        // For example, sendAction("ping", {}) produces
        // {"action":"ping","sender":"client","payload":{}}, with the keys in insertion order.
        JsonObject message = new JsonObject();
        message.addProperty("action", action);
        message.addProperty("sender", "client");
        message.add("payload", payload);

        String messageStr = message.toString();

        VLog.v(LOG_TAG, "sending socket message: " + messageStr);
        if (webSocketSender != null) {
            webSocketSender.send(messageStr);
        } else {
            VLog.e(LOG_TAG, "Can't send message without socket connection");
        }
    }

    public void setWebSocketSender(WebSocketSender newWebSocketSender) {
        this.webSocketSender = newWebSocketSender;

        if (newWebSocketSender != null) {
            // Schedules the "presence:appear" announcement through runOnHandler rather than
            // sending it inline. The user URI is read when the runnable runs, not when the sender
            // is set. Passing null schedules nothing.
            runOnHandler(3F, new ExpiringRunnable() {
                @Override
                public void runUnlessExpired() {
                    // Announce that the logged in user is online
                    JsonObject payload = new JsonObject();

                    String userUri = loginManager.getLoggedInUserResourceURI();
                    if (userUri != null) {
                        payload.addProperty("user", userUri);
                        sendAction("presence:appear", Preconditions.checkNotNull(payload));
                    } else {
                        VLog.warning(LOG_TAG, "No logged in user");
                    }

                }
            });
        }
    }

    @Inject
    public SocketSendManager() {
    }
}
