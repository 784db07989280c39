/*
 * An Rx subscribe hook that ignores the disposable and, when verbose auth debugging is on, logs
 * whether the load comes from login.
 */
package com.fentevia.client.manager

import com.fentevia.client.global.VLog

import io.reactivex.disposables.Disposable

class LogFetchUserStart(private val isFromLogin: Boolean) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        if (LoginManager.AUTH_DEBUG_VERBOSE) {
            VLog.d("AUTH_DEBUG", "LOADING USER > ${if (isFromLogin) "FROM LOGIN" else "AFTER LOGIN"}")
        }
    }
}
