/*
 * Logs a failure to apply a referral code at error level under LoginManager's log tag.
 */
package com.fentevia.client.manager

import com.fentevia.client.global.VLog

object LogReferralApplyError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        VLog.error(LoginManager.LOG_TAG, "Stream error applying code", e)
    }
}
