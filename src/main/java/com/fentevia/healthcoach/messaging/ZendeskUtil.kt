package com.fentevia.healthcoach.messaging

import android.content.Context
import com.fentevia.client.global.Injector
import com.fentevia.healthcoach.R
import kotlin.jvm.JvmStatic
import zendesk.answerbot.AnswerBot
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Guide
import zendesk.support.Support

object ZendeskUtil {

    /** The help centre sits under the app's server setting (GlobalConfig), as its other servers do. */
    private val zendeskUrl: String
        get() = Injector.getVidaComponent().provideGlobalConfig().apiBaseUrl + "/zendesk"

    /** The help centre the SDK was set up with: the server setting may change after that (the login screen's field). */
    private var initializedUrl: String? = null

    @JvmStatic
    fun ensureSDKInitialization(context: Context) {
        // initializeZendeskSDK repeats this check, so calling either one repeatedly is harmless.
        if (!Zendesk.INSTANCE.isInitialized() || initializedUrl != zendeskUrl) {
            initializeZendeskSDK(context)
        }
    }

    @JvmStatic
    fun initializeZendeskSDK(context: Context) {
        if (!Zendesk.INSTANCE.isInitialized() || initializedUrl != zendeskUrl) {
            initializedUrl = zendeskUrl
            Zendesk.INSTANCE.init(
                    context,
                    initializedUrl,
                    context.getString(R.string.zendesk_app_id),
                    context.getString(R.string.zendesk_client_id)
            )
            // Core init comes before identity and modules. Guide is initialized before AnswerBot,
            // which receives Guide.INSTANCE.
            Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().build())
            Support.INSTANCE.init(Zendesk.INSTANCE)
            Guide.INSTANCE.init(Zendesk.INSTANCE)
            AnswerBot.INSTANCE.init(Zendesk.INSTANCE, Guide.INSTANCE)
        }
    }
}
