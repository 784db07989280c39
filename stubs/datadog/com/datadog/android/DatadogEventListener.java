// Stand-in for the Datadog Android SDK 1.x (com.datadog.android), not served by any registry here:
// the OkHttp event listener of a call. A monitoring service, not rebuilt: it listens to nothing
// and sends nothing off the machine.
package com.datadog.android;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.EventListener;

public class DatadogEventListener extends EventListener {

    DatadogEventListener() {
    }

    /** Makes one listener per call. */
    public static class Factory implements EventListener.Factory {
        @NonNull
        @Override
        public EventListener create(@NonNull Call call) {
            return new DatadogEventListener();
        }
    }
}
