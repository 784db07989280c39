/*
 * Robolectric test that signs in against the stub server and opens the connect devices and apps
 * screen. It waits for the Bluetooth item's Connect button, clicks it, and checks that BleActivity
 * is the next activity Robolectric recorded as started.
 */
package com.fentevia.client.connectDevicesApps.view

import android.view.View
import com.fentevia.client.SignedInMember
import com.fentevia.client.belnovel.ble.view.BleActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectDevicesAppsContainerActivityTest {

    @get:Rule
    val server = StubServerRule()

    /** The connect menu lists the Bluetooth devices entry, whose Connect button opens device pairing. */
    @Test
    fun menuListsBluetoothDevicesAndOpensPairing() {
        SignedInMember.signIn(server)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ConnectDevicesAppsContainerActivity::class.java,
            ConnectDevicesAppsContainerActivity.createIntent(app)).setup().get()
        // The item only appears after the menu has loaded, so the button is polled for rather than
        // looked up at once.
        SignedInMember.idleUntil { activity.findViewById<View>(R.id.ble_connect_item_connect_button) != null }

        activity.findViewById<View>(R.id.ble_connect_item_connect_button).performClick()

        // Robolectric records started intents instead of launching them. The null-safe component
        // turns a missing target into an assertion mismatch.
        assertEquals(BleActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
