/*
 * Listens for system locale-change broadcasts and, on a background thread, clears the app launch
 * trace, updates the language preference and recreates notification channels.
 */
package com.fentevia.healthcoach.localization

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.util.ThreadUtil
import com.fentevia.healthcoach.VidaApplication
import javax.inject.Inject

class LocaleChangedReceiver : BroadcastReceiver(), ThreadUtil {

    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var vidaApplication: VidaApplication

    init {
        Injector.getVidaComponent().inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcast actions are ignored.
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            // The three steps run off the broadcast's main thread, in this order.
            runOnBackground {
                vidaApplication.clearAppLaunchStartTrace()
                loginManager.updateLanguagePreference(true)
                vidaApplication.createNotificationChannels()
            }
        }
    }
}
