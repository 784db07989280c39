/*
 * Tests the settings screen that the MainSettings link opens in MessagingActivity for a member
 * signed in against the stub server. The first test waits for the subscription info, then for the
 * redeem and documents rows, and taps redeem until RedeemCodeFragment resumes. The second taps the
 * profile picture, picks the gallery in PhotoSourceFragment, answers the ACTION_PICK request with
 * a JPEG served from a content URI, and checks that the server's image, the login manager's user
 * and a fresh fetch all carry the same URL.
 */
package com.fentevia.client.settings.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.PhotoSourceFragment
import com.fentevia.healthcoach.messaging.RedeemCodeFragment
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** The /main-settings link lists the settings; a row runs its action in the shell. */
    @Test
    fun settingsLinkListsTheSettingsAndOpensTheOneTapped() {
        SignedInMember.signIn(serverRule.server)
        // The app asks for the member's subscription two seconds after sign-in; the redeem row shows only once it is known.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { Injector.getVidaComponent().providePaymentManager().subscriptionInfo != null }
        val intent = LinkTarget.MainSettings().generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        val redeem = activity.getString(R.string.redeem_code)
        // Re-read on each call because the fragment may not exist yet; it returns null until it
        // does.
        fun settings() = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.view

        // "== true" makes a missing view count as not ready.
        idleUntil { settings()?.let { redeem in texts(it) && activity.getString(R.string.documents_title) in texts(it) } == true }
        click(settings()!!, redeem)
        idleUntil { activity.supportFragmentManager.fragments.any { it is RedeemCodeFragment && it.isResumed } }
    }

    /** A photo picked from the gallery becomes the member's avatar on the server and in the app's user. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedPhotoBecomesTheAvatar() {
        val uuid = SignedInMember.signIn(serverRule.server)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, LinkTarget.MainSettings().generateIntent(app)).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is SettingsFragment && it.isResumed } }

        activity.findViewById<android.view.View>(R.id.profile_picture).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PhotoSourceFragment && it.isResumed } }
        val chooser = activity.supportFragmentManager.fragments.first { it is PhotoSourceFragment } as PhotoSourceFragment
        chooser.requireView().findViewById<android.view.View>(R.id.photo_chooser_gallery).performClick()

        // Holds both the pick intent and its request code; receiveResult below uses the intent to
        // route the answer back.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // A blank 40 by 30 bitmap compressed to JPEG gives real image bytes for the upload.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // When the app opens the picked URI, the content resolver returns these bytes.
        shadowOf(app.contentResolver).registerInputStream(photo, jpeg.toByteArray().inputStream())
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        // Reads the account's stored JSON afresh on each call, so the waits see the upload once it
        // lands.
        fun serverImage() = serverRule.server.accounts().byUuid(uuid).toJson()["image"].asJsonObject["url"].asString
        // An image URL beginning with "data:image/" shows the photo reached the server inline.
        idleUntil { serverImage().startsWith("data:image/") }
        val loginManager = Injector.getVidaComponent().provideLoginManager()
        // the app keeps the user the server answers with once that answer reaches the main thread
        idleUntil { loginManager.loggedInUser?.image?.url == serverImage() }
        assertEquals(serverImage(), loginManager.loggedInUser!!.image.url)
        var readBack: String? = null
        // fetchUser reports the user through its callback, so readBack is waited for.
        loginManager.fetchUser { readBack = it.image.url }
        idleUntil { readBack != null }
        assertEquals(serverImage(), readBack)
    }
}
