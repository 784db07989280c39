/*
 * Asks the application context to show the login activity, and does nothing else.
 */
package com.fentevia.client.manager

import com.fentevia.healthcoach.VidaApplication

internal object ShowLoginActivityAction : Function0<Unit> {
    override fun invoke() /* = kotlin.Unit */ {
        VidaApplication.getContext().showLoginActivity()
    }
}
