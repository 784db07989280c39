/*
 * Works the same as ShowLoginActivityAction: the application context shows the login activity.
 */
package com.fentevia.client.manager

import com.fentevia.healthcoach.VidaApplication

internal object ShowLoginActivityFallbackAction : Function0<Unit> {
    override fun invoke() /* = kotlin.Unit */ {
        VidaApplication.getContext().showLoginActivity()
    }
}
