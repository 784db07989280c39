/*
 * Routes JSON messages arriving over the socket by their action string. The one-argument overload
 * parses raw text into an action and a payload. The two-argument overload dispatches on prefix or
 * exact match, and sends actions starting with "rtc:" to handleRTCMessage. That method maps them
 * to a NotificationType and drives TwilioManager and VidaNotifications. All four dependencies are
 * field-injected after construction, so no method may run before gson, twilioManager,
 * vidaApplication and vidaNotifications are set.
 */
package com.fentevia.client.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.model.type.NotificationType;
import com.fentevia.client.twilio.TwilioActivity;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.twilio.TwilioManagerAccessor;
import com.fentevia.client.twilio.TwilioSessionData;
import com.fentevia.client.util.ThreadUtil;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.notification.VidaNotifications;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SocketDataManager implements ThreadUtil {

    private static final String LOG_TAG = "SocketDataManager";

    @Inject
    Gson gson;

    @Inject
    TwilioManager twilioManager;

    @Inject
    VidaApplication vidaApplication;

    @Inject
    VidaNotifications vidaNotifications;

    /**
     * Returns false only through the default case, for NotificationType values other than the four
     * listed. Each listed case counts as handled, even when it does nothing.
     */
    private boolean handleRTCMessage(@NonNull String actionStr, JsonObject payload) {
        NotificationType actionVal = NotificationType.fromID(actionStr);
        boolean handled = true;

        switch (actionVal) {
            case RTC_TWILIO_UPDATE:
                // An update only triggers a reload of the scheduled calls.
                twilioManager.loadScheduledCalls();
                break;

            case RTC_TWILIO_INVITE:
                // If the payload yields no session data, no notification is shown, but the invite
                // still reports handled.
                TwilioSessionData sessionData = TwilioSessionData.createFromSocketData(payload);
                if (sessionData != null) {
                    vidaNotifications.onMessageReceived(TwilioManagerAccessor.createIntent(vidaApplication, sessionData), sessionData.getSentTime());
                }
                break;
            // A decline is accepted with no action and returns true.
            case RTC_TWILIO_DECLINED:
                break;
            case RTC_TWILIO_CANCEL:
                // The cancel work is posted through runOnHandler. It clears the invite
                // notification first, then closes the call screen if a TwilioActivity is currently
                // open.
                runOnHandler(() -> {
                    vidaNotifications.clearRTCInviteNotification();

                    TwilioActivity twilioActivity = twilioManager.getTwilioActivity();
                    if (twilioActivity != null) {
                        twilioActivity.exit();
                    }
                });
                break;
            default:
                VLog.w(LOG_TAG, "Unknown rtc action: " + actionStr);
                handled = false;
        }

        return handled;
    }

    /** Handle an incoming JSON message broadcast by the socket */
    public void handleSocketMessage(String messageStr) {
        // Expects an object with an "action" string and an optional "payload". For example,
        // {"action":"ping"} reaches the "ping" branch, returns true and logs nothing.
        JsonObject message = gson.fromJson(messageStr, JsonObject.class);
        String action = message.get("action").getAsString();
        JsonObject payload = GsonUtil.asObject(message.get("payload"));
        if (!handleSocketMessage(action, payload)) {
            VLog.w(LOG_TAG, "Unhandled message: " + messageStr);
        }
    }

    /**
     * Handle an incoming JSON message broadcast by the socket
     *
     * @return true if message was successfully handled, false otherwise
     */
    @SuppressWarnings("StringConcatenationMissingWhitespace")
    public boolean handleSocketMessage(@Nullable String action, JsonObject payload) {
        // A null action is rejected before any prefix test.
        if (action == null) {
            VLog.warning(LOG_TAG, "Null action");
            return false;
        }

        // Checks run in order: the "rtc:" prefix, the "presence:" prefix, then exact matches.
        // "presence:typing", which SocketSendManager sends, returns true without any work.
        if (action.startsWith("rtc:")) {
            return handleRTCMessage(action, payload);
        }

        if (action.startsWith("presence:")) {
            // Presence information is accepted but not used
            return true;
        }

        if (action.equals("ping")) {
            // Heartbeat message, nothing to do
            return true;
        }

        if (action.equals("db:created")) {
            // This notification is not currently used in the app
            return true;
        }

        // Any other action, such as "db:updated", lands here. The one-argument overload then logs
        // a second warning containing the whole message.
        VLog.w(LOG_TAG, "Unknown action: " + action);
        return false;
    }

    /**
     * Takes no arguments; all dependencies arrive afterwards through field injection.
     */
    @Inject
    public SocketDataManager() {
    }
}
