package com.fentevia.client.manager

import androidx.annotation.CallSuper

/**
 * The Logout Listener provides an interface to trigger actions when a logout occurs
 *
 * By requesting monitoring where required, a listener can make sure that objects are cleaned up or destroyed when a
 * logout occurs
 */
interface LogoutListener {
    /**
     * Registers this listener as a logout monitor
     */
    @CallSuper
    fun registerLogoutMonitor() {
        // Overrides must call this default because of CallSuper, or the listener is never added.
        LogoutRegistry.addLogoutMonitor(this)
    }

    /**
     * Registers this listener as a logout observer
     */
    @CallSuper
    fun registerLogoutObserver() {
        // Same CallSuper rule as the monitor registration.
        LogoutRegistry.addLogoutObserver(this)
    }

    /**
     * Stop all listeners
     */
    fun terminate()
}
