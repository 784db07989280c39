/*
 * Logs a throwable from the create-user stream at error level under LoginManager's log tag.
 */
package com.fentevia.client.manager

import com.fentevia.client.global.VLog

object LogCreateUserError : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        VLog.error(LoginManager.LOG_TAG, "Stream error creating user", throwable)
    }
}
