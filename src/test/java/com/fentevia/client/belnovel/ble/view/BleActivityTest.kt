/*
 * Walks a signed-in member through BleActivity's pairing of a blood-pressure cuff. The member
 * picks the category and the test checks its device list. Robolectric shadows then turn on
 * Bluetooth and location and put an advertising cuff nearby. The member picks the model, accepts
 * the permission explainer and grants what is asked. The test passes once a dialog saying
 * communication with the device failed is shown. Two local helpers walk the view tree: one for
 * visible views with an id, one for the text of visible TextViews.
 */
package com.fentevia.client.belnovel.ble.view

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentevia.client.SignedInMember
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BleActivityTest {

    @get:Rule
    val server = StubServerRule()

    /**
     * Recurses into every child whether or not the parent is visible; only the matched view's own
     * visibility counts.
     */
    private fun views(v: View, id: Int): List<View> =
        (if (v.id == id && v.visibility == View.VISIBLE) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList())

    /**
     * Same walk for texts, so a visible TextView inside a hidden parent is still collected.
     */
    private fun texts(v: View): List<String> =
        (if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * A category lists its devices; pairing a blood-pressure cuff (found advertising nearby) asks for the
     * permissions with its explainer, then ends in the SDK's refusal, since no licence for the SDK can be had.
     */
    @Test
    fun pairingACuffEndsInTheRefusalOfTheUnlicensedSdk() {
        SignedInMember.signIn(server)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BleActivity::class.java, BleActivity.newInstance(app)).setup().get()
        val root = activity.window.decorView
        SignedInMember.idleUntil { views(root, R.id.ble_category_title).isNotEmpty() }
        (views(root, R.id.ble_category_title).first { (it as TextView).text == "Blood pressure monitor" }.parent as View).performClick()
        SignedInMember.idleUntil { views(root, R.id.ble_device_model).isNotEmpty() }
        // Every visible device row must belong to the chosen category.
        assertEquals(setOf("Blood pressure monitor"), views(root, R.id.ble_device_category).map { (it as TextView).text.toString() }.toSet())

        // Bluetooth and location are on, and an A&D UA-651 cuff advertises its blood-pressure service
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Bluetooth and location are switched on before the model is clicked, since pairing starts
        // from that click.
        shadowOf(adapter).setEnabled(true)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val name = "A&D_UA-651_1234".toByteArray()
        // Advertising data is built as length-prefixed fields; the name field's length counts its
        // type byte plus the name's bytes.
        val advertised = byteArrayOf((name.size + 1).toByte(), 0x09) + name + byteArrayOf(3, 0x03, 0x10, 0x18)
        // Queued on the scanner's shadow with a signal strength of -50 and the current clock time.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(
            ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(advertised), -50, SystemClock.elapsedRealtimeNanos()))

        (views(root, R.id.ble_device_model).first { (it as TextView).text == "UA-651BLE" }.parent as View).performClick()
        val explaining = { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && "Location required" in texts(it.window!!.decorView) } }
        // runCatching keeps a timeout from ending the test here, so the assert can list every
        // shown dialog's texts.
        runCatching { SignedInMember.idleUntil { explaining() != null } }
        val explainer = explaining()
        assertTrue(ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }.toString(), explainer != null && "OK" in texts(explainer.window!!.decorView))
        explainer!!.findViewById<View>(R.id.button).performClick()
        // the member allows what the system asks for
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))

        // (the start-up's device-security warning may show beside it, so each dialog shown is read)
        val failure = { ShadowDialog.getShownDialogs().filter { it !== explainer && it.isShowing }.map { texts(it.window!!.decorView) } }
        runCatching { SignedInMember.idleUntil { failure().any { "Communication with the device failed" in it } } }
        assertTrue(failure().toString(), failure().any { "Communication with the device failed" in it })
    }
}
