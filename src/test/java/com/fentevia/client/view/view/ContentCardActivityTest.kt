/*
 * Follows a read-content-card deep link into ContentCardActivity, checks that the card comes from
 * the server, then marks it as a favourite. LinkTarget.fromUri parses the URI into a
 * ReadContentCard target whose intent must name ContentCardActivity. After setup the test awaits
 * the toolbar title and checks the HTML loaded into the WebView. Tapping the heart must record the
 * favourite on the server and switch the heart's image.
 */
package com.fentevia.client.view.view

import android.net.Uri
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.view.idleUntil
import com.fentevia.client.view.signInMember
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.stubserver.ProgramHandler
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
        val member = signInMember(stub.server)
        val urn = "urn:vida:content-card:5e0c1f2a-3b4c-4d5e-8f60-718293a4b5c6"
        val target = LinkTarget.fromUri(Uri.parse("coachapp://open?path=/read-content-card&urn=$urn"))
        assertTrue(target is LinkTarget.ReadContentCard)
        val intent = target!!.generateIntent(RuntimeEnvironment.getApplication())
        assertEquals(ContentCardActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ContentCardActivity::class.java, intent).setup().get()
        val title = { activity.findViewById<TextView>(R.id.content_card_toolbar_title).text.toString() }
        // The current title is the assertion message, so a failure shows what the toolbar held
        // instead.
        assertTrue(title(), idleUntil { title() == "Why sleep matters" })
        val web = shadowOf(activity.findViewById<WebView>(R.id.content_web_view))
        // The card is loaded as data with a base URL, so both the base URL and the HTML body are
        // checked on the shadow.
        assertEquals("https://www.coachapp.example/content/why-sleep-matters", web.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Seven to nine hours"))

        // the member taps the heart in the toolbar; the server keeps the card as their favourite and the heart fills
        val heart = { activity.findViewById<ImageView>(R.id.menu_item_favorite_image) }
        // The click waits until the heart has a click listener attached, since a tap before that
        // would do nothing.
        assertTrue(idleUntil { heart()?.hasOnClickListeners() == true })
        heart().performClick()
        // Robolectric doesn't run the heart's animation as a device does; it is ended once loaded
        val animation = activity.findViewById<LottieAnimationView>(R.id.menu_item_favorite_animation)
        assertTrue(idleUntil { animation.composition != null })
        (animation.drawable as LottieDrawable).endAnimation()
        val programs = ProgramHandler.of(stub.server)
        // The favourite is looked up by the account uuid found from the signed-in member's e-mail,
        // and polled until the server has stored it.
        assertTrue(idleUntil { programs.isFavorite(stub.server.accounts().byEmail(member.email).uuid, urn) })
        // createdFromResId shows which drawable resource the heart's image was built from.
        assertTrue(idleUntil { shadowOf(heart().drawable).createdFromResId == R.drawable.ic_heart_favorite })
    }
}
