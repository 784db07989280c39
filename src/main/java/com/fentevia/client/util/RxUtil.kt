package com.fentevia.client.util

import com.fentevia.client.manager.LogoutListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

object RxUtil : LogoutListener {
    @JvmStatic
    val disposedDisposable = CompositeDisposable().apply { dispose() }

    /**
     * Guarded by synchronizing on the set itself.
     */
    private val logoutDisposables : MutableSet<WeakReference<Disposable>> = LinkedHashSet()

    init {
        // Registers this object so that terminate runs on logout.
        registerLogoutMonitor()
    }

    /**
     * The black magic that makes it simpler to dispose rx subscription upon logout.
     *
     * Note that weak reference is used. Therefore if nothing else is holding onto it, any
     * disposables will be GCed away prematurely.
     */
    @JvmStatic
    fun Disposable.addToLogout() {
        disposeOnLogout(this)
    }

    /**
     * [addToLogout] in call form, for callers holding the disposable as an argument.
     */
    @JvmStatic
    @JvmName("addDisposableToLogout")
    fun addToLogout(disposable: Disposable) {
        disposeOnLogout(disposable)
    }

    /**
     * The black magic that makes it simpler to dispose rx subscription upon logout.
     *
     * Note that weak reference is used. Therefore if nothing else is holding onto it, any
     * disposables will be GCed away prematurely.
     */
    @JvmStatic
    fun disposeOnLogout(vararg disposables: Disposable) {
        synchronized(logoutDisposables) {
            @Suppress("ConvertLambdaToReference")
            logoutDisposables.removeAll { it.get()?.isDisposed ?: true }
            disposables.forEach {
                logoutDisposables.add(WeakReference(it))
            }
        }
    }

    override fun terminate() {
        synchronized(logoutDisposables) {
            // Every entry is removed. A dispose that throws is logged, and the remaining entries
            // are still disposed.
            logoutDisposables.removeAll {
                val disposable = it.get()
                if (disposable != null) {
                    try {
                        disposable.dispose()
                    } catch (thr: Throwable) {
                        logError(thr)
                    }
                }
                true
            }
        }
    }
}
