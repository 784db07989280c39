/*
 * Logs a logout stream error, with its throwable, under the login manager's log tag.
 */
package com.fentevia.client.manager

import com.fentevia.client.global.VLog

internal object LogoutErrorLogger : (Throwable) -> Unit {
      override fun invoke(throwable: Throwable) {
            VLog.error(LoginManager.LOG_TAG, "Stream error logging out user", throwable)
      }
}
