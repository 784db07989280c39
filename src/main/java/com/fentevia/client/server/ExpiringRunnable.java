/*
 * Runnable that registers itself as a logout observer during construction. terminate() sets a flag
 * after which run() does nothing, so subclasses put their work in runUnlessExpired. Registration
 * happens in this constructor, before any subclass constructor body runs.
 */
package com.fentevia.client.server;

import com.fentevia.client.manager.LogoutListener;
import com.fentevia.client.manager.LogoutRegistry;

/**
 * A {@link Runnable} that is only run if it has not been terminated by a logout.
 */
public abstract class ExpiringRunnable implements LogoutListener, Runnable {

    private boolean isExpired = false;

    public ExpiringRunnable() {
        registerLogoutObserver();
    }

    @Override
    public final void run() {
        if (!isExpired) {
            runUnlessExpired();
        }
    }

    @Override
    public void registerLogoutMonitor() {
        LogoutRegistry.registerLogoutMonitor(this);
    }

    @Override
    public void registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this);
    }

    @Override
    public void terminate() {
        isExpired = true;
    }

    public abstract void runUnlessExpired();
}
