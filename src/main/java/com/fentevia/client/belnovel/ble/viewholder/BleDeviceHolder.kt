/*
 * Shows one Bluetooth peripheral in a device list. It reads the model text and the localized type
 * name from the peripheral, and the model's imageLoader fetches the peripheral's imageUrl along
 * with the launcher icon resource.
 */
package com.fentevia.client.belnovel.ble.viewholder

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.belnovel.ble.getLocalizedPeripheralName
import com.fentevia.client.belnovel.ble.viewholdermodel.BleDeviceHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderBleDeviceBinding

class BleDeviceHolder(itemView: View) : BaseViewHolder<BleDeviceHolderModel>(itemView) {
    private val binding: HolderBleDeviceBinding = HolderBleDeviceBinding.bind(itemView)

    override fun bindData(vModel: BleDeviceHolderModel) = with(vModel) {
        val devicePeripheral = vModel.devicePeripheral
        binding.bleDeviceModel.text = devicePeripheral.model
        // getLocalizedPeripheralName needs the view's context to resolve the localized name.
        binding.bleDeviceCategory.text = devicePeripheral.type.getLocalizedPeripheralName(context)
        imageLoader.load(devicePeripheral.imageUrl, binding.bleDeviceImage, R.mipmap.ic_launcher)
        binding.root.setOnClickListener {
            // When the model has no callback, the ?. call makes the tap do nothing.
            itemClicked?.invoke(devicePeripheral)
        }
    }
}
