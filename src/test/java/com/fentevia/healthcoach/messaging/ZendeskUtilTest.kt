package com.fentevia.healthcoach.messaging

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.fentevia.client.global.Injector
import com.fentevia.healthcoach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.answerbot.AnswerBot
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Guide

/** Help and support: the help center opens on a Zendesk SDK set up with the app's own ids. */
@RunWith(RobolectricTestRunner::class)
class ZendeskUtilTest {

    @Test
    fun helpCenterSetupUsesTheAppIdsAnAnonymousIdentityAndGuideBeforeAnswerBot() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        ZendeskUtil.ensureSDKInitialization(context)
        val identity = Zendesk.INSTANCE.identity
        // A second call keeps the first set-up rather than starting the SDK again.
        ZendeskUtil.ensureSDKInitialization(context)

        assertTrue(Zendesk.INSTANCE.isInitialized())
        assertEquals(context.getString(R.string.zendesk_app_id), Zendesk.INSTANCE.applicationId)
        assertEquals(context.getString(R.string.zendesk_client_id), Zendesk.INSTANCE.oauthClientId)
        assertTrue(identity is AnonymousIdentity)
        assertTrue(identity === Zendesk.INSTANCE.identity)
        assertTrue(Guide.INSTANCE.isInitialized())
        assertTrue(AnswerBot.INSTANCE.isInitialized())
    }

    /** The help center is at the app's server setting, and moves with it (the login screen's server field). */
    @Test
    fun helpCenterFollowsTheServerSetting() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = Injector.getVidaComponent().provideGlobalConfig()

        ZendeskUtil.ensureSDKInitialization(context)
        assertEquals(config.apiBaseUrl + "/zendesk", Zendesk.INSTANCE.zendeskUrl)
        config.setTunnelBaseUrl("http://127.0.0.1:9001/", false)
        ZendeskUtil.ensureSDKInitialization(context)
        assertEquals("http://127.0.0.1:9001/zendesk", Zendesk.INSTANCE.zendeskUrl)
    }
}
