/*
 * Shows the startup options. If the SwitchLogin state holds a uri, it sets that uri as a
 * SesameLink target on the injected LoginManager and checks that login.
 */
package com.fentevia.client.manager

import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.VidaApplication

internal object SesameLinkLoginAction : Function0<Unit> {
    override fun invoke() /* = kotlin.Unit */ {
        VidaApplication.getContext().showStartupOptions(true)

        val uri = LogInAttemptState.SwitchLogin.uri
        if (uri != null) {
            val loginManager = Injector.getVidaComponent().provideLoginManager()

            // Set before the check, which reads the target back from loginManager.linkTarget.
            loginManager.linkTarget = LinkTarget.SesameLink(uri)
            loginManager.checkSesameLogin(loginManager.linkTarget)
        }
    }
}
