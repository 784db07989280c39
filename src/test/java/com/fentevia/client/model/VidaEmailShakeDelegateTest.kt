/*
 * Drives shake-to-report from start to finish: it starts StartupActivity, adds a shadow
 * accelerometer, sends one strong reading, then answers the two dialogs that follow. The email
 * intent that results is then checked for its recipient, subject and body, and for a PNG
 * screenshot that can be read through the content resolver.
 */
package com.fentevia.client.model

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.EditText
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.view.idleUntil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StartupActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class VidaEmailShakeDelegateTest {

    @Test
    fun shakingThePhoneDraftsABugReportEmail() {
        val controller = Robolectric.buildActivity(StartupActivity::class.java).setup()
        // the app sets up shake-to-report in its background start; the screen in front listens once it resumes
        idleUntil { false }
        val activity = controller.get()
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The sensor is added after setup, so pause and resume give the resumed screen a fresh
        // chance to register its listener now that an accelerometer exists.
        shadowOf(sensors).addSensor(accelerometer)
        controller.pause().resume()
        // The reading is 3.5 g on the x axis and zero on the others, far above the 1 g a phone at
        // rest reports.
        val shake = SensorEventBuilder.newBuilder()
            .setSensor(accelerometer).setValues(floatArrayOf(3.5f * SensorManager.GRAVITY_EARTH, 0f, 0f)).build()
        shadowOf(sensors).sendSensorEventToListeners(shake)

        // The first dialog lists the kinds of report, and item 0 picks the first kind.
        val kinds = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        shadowOf(kinds).clickOnItem(0)
        // The second dialog's view is an EditText where the member describes the problem.
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        shadowOf(ask).view.let { it as EditText }.setText("The chart is empty")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var email: Intent? = null
        // The lambda keeps the started intent in email while also serving as the wait condition.
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { email = it } != null })
        val sent = email!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The recipient array must hold exactly one address, the bug address.
        assertArrayEquals(arrayOf(AndroidUtil.VIDA_BUG_EMAIL.value), sent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Android " + activity.getString(R.string.shaky_bug_title), sent.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body starts with the typed description and also carries device details. The text
        // itself is the failure message, so a mismatch shows the whole body.
        assertTrue(text, text.startsWith("The chart is empty") && text.contains("Android version"))
        // the screen shaken on, attached as an image the mail app can read
        val screenshot = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The provider reports a PNG type and a positive size, which shows the screenshot file was
        // actually written.
        assertEquals("image/png", activity.contentResolver.getType(screenshot))
        activity.contentResolver.query(screenshot, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst() && it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0)
        }
    }
}
