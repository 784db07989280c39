/*
 * Dagger component for the BLE screens, scoped to one activity and built from BleModule with
 * VidaComponent passed in as a dependency. BleActivity and the four device fragments get their
 * fields through the matching inject overloads, so they resolve scoped bindings from the same
 * component instance.
 */
package com.fentevia.client.belnovel.ble

import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.belnovel.ble.view.BleActivity
import com.fentevia.client.belnovel.ble.view.BleDeviceDetailsFragment
import com.fentevia.client.belnovel.ble.view.BleDevicePairingFragment
import com.fentevia.client.belnovel.ble.view.BleDevicesCategoryFragment
import com.fentevia.client.belnovel.ble.view.BleDevicesFragment
import dagger.Component

@ActivityScope
@Component(
    modules = [BleModule::class],
    dependencies = [VidaComponent::class]
)
interface BleComponent {
    fun inject(bleDevicesFragment: BleDevicesFragment)
    fun inject(bleDevicesCategoryFragment: BleDevicesCategoryFragment)
    fun inject(bleDevicePairingFragment: BleDevicePairingFragment)
    fun inject(bleDeviceDetailsFragment: BleDeviceDetailsFragment)
    fun inject(bleActivity: BleActivity)
}
