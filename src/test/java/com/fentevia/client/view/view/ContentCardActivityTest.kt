package com.fentevia.client.view.view

import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.view.idleUntil
import com.fentevia.client.view.signInMember
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentCardActivityTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun readContentCardLinkShowsTheCardFromTheServer() {
        signInMember(stub.server)
        val urn = "urn:vida:content-card:5e0c1f2a-3b4c-4d5e-8f60-718293a4b5c6"
        val target = LinkTarget.fromUri(Uri.parse("coachapp://open?path=/read-content-card&urn=$urn"))
        assertTrue(target is LinkTarget.ReadContentCard)
        val intent = target!!.generateIntent(RuntimeEnvironment.getApplication())
        assertEquals(ContentCardActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ContentCardActivity::class.java, intent).setup().get()
        val title = { activity.findViewById<TextView>(R.id.content_card_toolbar_title).text.toString() }
        assertTrue(title(), idleUntil { title() == "Why sleep matters" })
        val web = shadowOf(activity.findViewById<WebView>(R.id.content_web_view))
        assertEquals("https://www.coachapp.example/content/why-sleep-matters", web.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Seven to nine hours"))
    }
}
