/*
 * Sends analytics events to the Facebook AppEventsLogger. It flushes that logger's queue when the
 * app goes to the background or the manager terminates. The constructor registers with the
 * application's BackgroundTimer, and the timer's appInBackground callback triggers the flush.
 * Events go out by name alone through trackAppOpen or trackFunnel(String), or through an
 * EventBuilder from buildEvent, which collects typed properties into a JSONObject before its
 * trackFunnel hands them to trackInternal.
 */
package com.fentevia.client.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.fentevia.client.global.VLog;
import com.fentevia.client.util.BackgroundTimer;
import com.fentevia.healthcoach.VidaApplication;

import org.json.JSONObject;

public class EventLogger extends BaseManager implements BackgroundTimer.BackgroundListener {
    private static final String LOG_TAG = "EventLogger";

    private final VidaApplication application;
    private final AppEventsLogger fbAppEvents;

    public EventLogger(VidaApplication application) {
        this.application = application;
        this.fbAppEvents = AppEventsLogger.newLogger(application);
        // Without this registration appInBackground would never fire, and events would be flushed
        // only on terminate.
        application.getBackgroundTimer().addWeakListener(this, 5);
    }

    @Override
    public void appInBackground(float timeInBackground) {
        // The time spent in the background is ignored; every background transition flushes.
        flush();
    }

    @Override
    public void appInForeground(boolean freshOpen) {
    }

    protected void terminate() {
        flush();
    }
    public void trackAppOpen() {
        fbAppEvents.logEvent("AppOpen");
    }

    private void flush() {
        VLog.d(LOG_TAG, "Flushing analytics events");
        fbAppEvents.flush();
    }

    /**
     * An inner class, so each builder uses the outer logger's application and trackInternal;
     * builders come only from buildEvent because the constructor is private.
     */
    public class EventBuilder {

        private final String name;
        private final JSONObject properties;

        private EventBuilder(String name) {
            this.name = name;
            properties = new JSONObject();
        }

        /**
         * With no active network, getActiveNetworkInfo returns null; the resulting
         * NullPointerException is caught below and the property is left out.
         */
        public EventBuilder withConnectionType() {
            try {
                ConnectivityManager cManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo nInfo = cManager.getActiveNetworkInfo();
                // Mobile connections report the subtype name and all others the type name.
                put("connection_type", nInfo.getType() == ConnectivityManager.TYPE_MOBILE ? nInfo.getSubtypeName() : nInfo.getTypeName());
            } catch (RuntimeException e) {
                // Ignore.
            }
            return this;
        }

        /**
         * Each put skips an empty or null key and logs instead of throwing, so a chain of puts
         * never breaks.
         */
        public EventBuilder put(String key, boolean value) {
            try {
                if (!TextUtils.isEmpty(key)) {
                    properties.put(key, value);
                }
            } catch (Exception e) {
                VLog.warning(LOG_TAG, "put error", e);
            }
            return this;
        }

        /**
         * JSONObject rejects NaN and infinite doubles with a JSONException, which is logged here
         * while the key is skipped.
         */
        public EventBuilder put(String key, double value) {
            try {
                if (!TextUtils.isEmpty(key)) {
                    properties.put(key, value);
                }
            } catch (Exception e) {
                VLog.warning(LOG_TAG, "put error", e);
            }
            return this;
        }

        public EventBuilder put(String key, int value) {
            try {
                if (!TextUtils.isEmpty(key)) {
                    properties.put(key, value);
                }
            } catch (Exception e) {
                VLog.warning(LOG_TAG, "put error", e);
            }
            return this;
        }

        /**
         * A null value is dropped rather than stored, so the key stays absent.
         */
        public EventBuilder put(String key, String value) {
            try {
                if (!TextUtils.isEmpty(key) && value != null) {
                    properties.put(key, value);
                }
            } catch (Exception e) {
                VLog.warning(LOG_TAG, "put error", e);
            }
            return this;
        }

        public void trackFunnel() {
            EventLogger.this.trackInternal(name, properties);
        }

    }

    public EventBuilder buildEvent(String name) {
        return new EventBuilder(name);
    }

    public void trackFunnel(String funnel) {
        trackInternal(funnel, null);
    }

    /**
     * Only the event name reaches the Facebook logger; the properties object, which is null from
     * trackFunnel(String), appears only in the debug log line.
     */
    private void trackInternal(final String event, final JSONObject properties) {
        try {
            VLog.d(LOG_TAG, "Tracking event '" + event + "' with properties: " + properties);
            fbAppEvents.logEvent(event);
        } catch (Exception e) {
            VLog.warning(LOG_TAG, "track error", e);
        }
    }


}
