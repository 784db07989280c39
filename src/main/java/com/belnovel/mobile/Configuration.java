package com.belnovel.mobile;

import android.content.Context;

/**
 * How the SDK is set up for the host app. The application supplies it through
 * {@link Provider}; BelnovelIntializer reads it at start-up.
 */
public final class Configuration {
    private final Context context;

    private Configuration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Implemented by the Application so the SDK can ask it for its configuration.
     */
    public interface Provider {
        Configuration provide();
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Configuration build() {
            return new Configuration(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }
}
