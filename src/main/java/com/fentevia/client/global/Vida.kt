/*
 * Keeps two sets of LogoutListener and, on reset, terminates them and then rebuilds the Injector
 * graph. Monitors are held strongly and stay registered across resets. Observers are held weakly
 * and are all dropped on each reset, so they must register again. All access to the sets is
 * synchronized on the object.
 */
package com.fentevia.client.global

import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.VidaApplication
import java.lang.ref.WeakReference

object Vida {

    /**
     * Holds strong references in insertion order; nothing here removes a monitor, so each one is
     * terminated on every reset.
     */
    private val logoutMonitors = LinkedHashSet<LogoutListener>()
    /**
     * Weak references let observers be garbage collected; WeakReference uses identity equality, so
     * registering the same listener twice keeps two entries.
     */
    private val logoutObservers = LinkedHashSet<WeakReference<LogoutListener>>()

    fun registerLogoutMonitor(monitor: LogoutListener) {
        synchronized(this) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                // runCatching guards against the listener's toString throwing, in which case the
                // exception message is logged instead.
                val name = runCatching { "registerLogoutMonitor():   MONITOR $monitor" }
                VLog.d(logTag(), name.exceptionOrNull()?.message ?: name.getOrNull())
            }

            logoutMonitors.add(monitor)
        }
    }

    fun registerLogoutObserver(observer: LogoutListener) {
        synchronized(this) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                val name = runCatching { "registerLogoutObserver(): OBSERVER $observer" }
                VLog.d(logTag(), name.exceptionOrNull()?.message ?: name.getOrNull())
            }
            logoutObservers.add(WeakReference(observer))
        }
    }

    fun reset(application: VidaApplication) {
        synchronized(this) {
            // The predicate returns true for every entry, so the set is emptied; entries whose
            // referent was collected are removed without a terminate call.
            logoutObservers.removeAll {
                it.get()?.let { observer ->
                    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                        val name = runCatching { "reset(): TERMINATING OBSERVER $observer" }
                        VLog.d(logTag(), name.exceptionOrNull()?.message ?: name.getOrNull())
                    }
                    // A failure in one listener is logged and does not stop the others from
                    // terminating.
                    runCatching { observer.terminate() }.onFailure { logError(it) }
                }
                true
            }

            // Monitors are terminated after all observers.
            for (monitor in logoutMonitors) {
                if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                    val name = runCatching { "reset(): TERMINATING  MONITOR $monitor" }
                    VLog.d(logTag(), name.exceptionOrNull()?.message ?: name.getOrNull())
                }
                runCatching { monitor.terminate() }.onFailure { logError(it) }
            }
        }

        // Runs outside the lock: a new GlobalConfig and Injector graph are built, then the
        // application is injected from them.
        val config = GlobalConfig(application)
        Injector.initialize(application, config)
        Injector.vidaComponent.inject(application)
    }
}
