/*
 * Describes one Bluetooth device list row for BleDeviceHolder. BleDeviceHolder reads imageLoader,
 * devicePeripheral and itemClicked when it binds. The base class gets the
 * BELNOVEL_BLE_DEVICE_HOLDER view type and the holder_ble_device layout.
 */
package com.fentevia.client.belnovel.ble.viewholdermodel

import android.view.ViewGroup
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.belnovel.ble.viewholder.BleDeviceHolder
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R

class BleDeviceHolderModel(
        val imageLoader: ImageLoader,
        val devicePeripheral: BluetoothPeripheral,
        val itemClicked: ((BluetoothPeripheral) -> Unit)? = null
) : BaseViewHolderModel(ViewHolderTypes.BELNOVEL_BLE_DEVICE_HOLDER, R.layout.holder_ble_device) {

    /**
     * This inflates viewHolderResId under parent for a new BleDeviceHolder.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BleDeviceHolder(parent.inflate(viewHolderResId))
    }
}
