package com.fentevia.client.settings.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.PhotoSourceFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** Job 68: a photo picked from the gallery becomes the member's avatar on the server and in the app's user. */
    @Test
    fun pickedPhotoBecomesTheAvatar() {
        val uuid = SignedInMember.signIn(serverRule.server)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, LinkTarget.MainSettings().generateIntent(app)).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is SettingsFragment && it.isResumed } }

        activity.findViewById<android.view.View>(R.id.profile_picture).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PhotoSourceFragment && it.isResumed } }
        val chooser = activity.supportFragmentManager.fragments.first { it is PhotoSourceFragment } as PhotoSourceFragment
        chooser.requireView().findViewById<android.view.View>(R.id.photo_chooser_gallery).performClick()

        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(app.contentResolver).registerInputStream(photo, jpeg.toByteArray().inputStream())
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        fun serverImage() = serverRule.server.accounts().byUuid(uuid).toJson()["image"].asJsonObject["url"].asString
        idleUntil { serverImage().startsWith("data:image/") }
        val loginManager = Injector.getVidaComponent().provideLoginManager()
        assertEquals(serverImage(), loginManager.loggedInUser!!.image.url)
        var readBack: String? = null
        loginManager.fetchUser { readBack = it.image.url }
        idleUntil { readBack != null }
        assertEquals(serverImage(), readBack)
    }
}
