package com.fentevia.client.manager;

import androidx.annotation.CallSuper;

import com.fentevia.client.global.Vida;

/**
 * Every method forwards to Vida.INSTANCE. Monitors and observers are registered through separate
 * calls.
 */
public final class LogoutRegistry {

    @CallSuper
    public static void registerLogoutMonitor(LogoutListener logoutListener) {
        Vida.INSTANCE.registerLogoutMonitor(logoutListener);
    }

    /**
     * Registers the listener as a logout observer.
     *
     * @param logoutListener The listener that will respond to logout events.
     */
    @CallSuper
    public static void registerLogoutObserver(LogoutListener logoutListener) {
        Vida.INSTANCE.registerLogoutObserver(logoutListener);
    }

    /**
     * The add* methods are aliases for the register* methods and reach the same registration.
     */
    public static void addLogoutMonitor(LogoutListener logoutListener) {
        registerLogoutMonitor(logoutListener);
    }

    public static void addLogoutObserver(LogoutListener logoutListener) {
        registerLogoutObserver(logoutListener);
    }
}
