/*
 * Opens GenericWebViewActivity from LinkTarget intents and checks, through the WebView's shadow,
 * what it loaded. The first test loads the community guidelines link and checks the URL and the
 * toolbar title. The second signs a member in and opens the biometrics report, which must load
 * from the configured API base without an AUTHORIZATION header.
 */
package com.fentevia.client.view

import android.webkit.WebView
import com.fentevia.client.global.Injector
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenericWebViewActivityTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * Builds the intent the link target generates and runs the activity through setup, so callers
     * get a resumed activity.
     */
    private fun open(target: com.fentevia.client.navigation.LinkTarget): GenericWebViewActivity {
        val intent = target.generateIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(GenericWebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun inAppBrowserLoadsThePage() {
        val activity = open(GenericWebViewActivity.getOpenBrowserLinkTarget(GenericWebViewActivity.COMMUNITY_GUIDELINES_URL))
        var web: WebView? = null
        // The WebView may not exist right after setup, so it is polled for; the also block keeps
        // it for the shadow checks.
        assertTrue(idleUntil { activity.findViewById<WebView>(R.id.generic_web_web_view)?.also { web = it } != null })
        assertEquals(GenericWebViewActivity.COMMUNITY_GUIDELINES_URL, shadowOf(web).lastLoadedUrl)
        assertEquals(activity.getString(R.string.community_guidelines_title), activity.toolbar.title)
    }

    @Test
    fun membersCredentialsGoOnlyToTheAppsOwnSites() {
        signInMember(stub.server)
        // the biometrics report asks for authentication, but the stand-in server is not one of the app's sites
        val report = GenericWebViewActivity.getBioMetricLinkTarget(
            Injector.getVidaComponent().provideGlobalConfig(),
            Injector.getVidaComponent().provideLoginManager().currentCredentials
        )
        val activity = open(report)
        var web: WebView? = null
        assertTrue(idleUntil { activity.findViewById<WebView>(R.id.generic_web_web_view)?.also { web = it } != null })
        assertEquals(Injector.getVidaComponent().provideGlobalConfig().apiBaseUrl + "/api/v3/bio_screen_results", shadowOf(web).lastLoadedUrl)
        val headers = shadowOf(web).lastAdditionalHttpHeaders
        assertFalse(headers.containsKey("AUTHORIZATION"))
        // Accept-Language is still sent, so extra headers do reach the page and only the
        // credential is left out.
        assertTrue(headers.containsKey("Accept-Language"))
    }
}
