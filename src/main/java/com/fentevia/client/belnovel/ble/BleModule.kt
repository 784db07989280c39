/*
 * Provides the BLE container state, and the activity scope gives each BleComponent a single
 * BleContainerStateImp shared by everything injected from it.
 */
package com.fentevia.client.belnovel.ble

import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.belnovel.ble.model.BleContainerState
import com.fentevia.client.belnovel.ble.model.BleContainerStateImp
import dagger.Module
import dagger.Provides

@Module
class BleModule {

    @ActivityScope
    @Provides
    fun provideBleContainerState(): BleContainerState = BleContainerStateImp()
}
