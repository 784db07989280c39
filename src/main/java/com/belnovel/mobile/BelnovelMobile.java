package com.belnovel.mobile;

import android.content.Context;

/**
 * Entry point of the SDK: holds the application context that the Bluetooth and OCR parts use.
 */
public final class BelnovelMobile {
    private static final BelnovelMobile INSTANCE = new BelnovelMobile();

    private volatile Context applicationContext;

    private BelnovelMobile() {
    }

    public static BelnovelMobile getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context of the given context; later calls replace it.
     */
    public void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        applicationContext = appContext != null ? appContext : context;
    }

    /**
     * Null until {@link #initialize(Context)} has run.
     */
    public static Context getApplicationContext() {
        return INSTANCE.applicationContext;
    }
}
