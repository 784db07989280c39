/*
 * Turns a peripheral type into a user-facing label by mapping six known types to string resources
 * and resolving the chosen resource through the given context.
 */
@file:JvmName("BleComponentKt")

package com.fentevia.client.belnovel.ble

import android.content.Context
import com.belnovel.mobile.Peripheral.PeripheralType
import com.fentevia.healthcoach.R

// Falls back to the enum name for types without a localized string
fun PeripheralType.getLocalizedPeripheralName(context: Context): String = when (this) {
    PeripheralType.Thermometer -> R.string.belnovel_device_thermometer
    PeripheralType.BloodPressure -> R.string.belnovel_device_blood_pressure
    PeripheralType.HeartRate -> R.string.belnovel_device_heart_rate
    PeripheralType.GlucoseMeter -> R.string.belnovel_device_glucose_meter
    PeripheralType.WeightScale -> R.string.belnovel_device_weight_scale
    PeripheralType.PulseOximeter -> R.string.belnovel_device_pulse_oximeter
    else -> 0
}.let {
    // 0 serves as the "no resource" marker: a type outside the six listed returns its enum name as
    // is, while WeightScale returns its localized string.
    if (it == 0) this.name else context.getString(it)
}
