/*
 * Checks that VidaPassiveBluetoothManager keeps the passive peripherals it is given and drives
 * VidaBluetoothService from them. A non-empty set is stored and sent to a started service under
 * the "peripherals" extra. An empty set is stored and stops the service. Robolectric's application
 * shadow records the start and stop requests.
 */
package com.fentevia.client.belnovel.ble.manager

import android.app.Application
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.ble.BluetoothPeripheral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VidaPassiveBluetoothManagerTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        BelnovelMobile.getInstance().initialize(app)
    }

    @Test
    fun passivePeripheralsAreStoredAndScannedForByTheBackgroundService() {
        // The first supported peripheral, used only as the one member of the set.
        val scale = BluetoothPeripheral.getSupportedPeripherals().first()

        VidaPassiveBluetoothManager.getInstance().setPassivePeripherals(setOf(scale))

        assertEquals(setOf(scale), VidaPassiveBluetoothManager.getInstance().getPassivePeripherals())
        val started = shadowOf(app).nextStartedService
        assertEquals(VidaBluetoothService::class.java.name, started.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val sent = started.getSerializableExtra("peripherals") as Set<BluetoothPeripheral>
        assertEquals(setOf(scale), sent)
    }

    @Test
    fun anEmptySetStopsTheBackgroundService() {
        VidaPassiveBluetoothManager.getInstance().setPassivePeripherals(emptySet())

        assertTrue(VidaPassiveBluetoothManager.getInstance().getPassivePeripherals().isEmpty())
        assertEquals(VidaBluetoothService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
