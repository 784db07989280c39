package com.fentevia.client.belnovel.ble.manager

import com.belnovel.mobile.Peripheral
import com.fentevia.healthcoach.R

/**
 * Any type not listed, including ones added later, falls back to the placeholder icon instead of
 * failing.
 */
val Peripheral.PeripheralType.icon: Int
    get() {
        return when (this) {
            Peripheral.PeripheralType.BloodPressure -> {
                R.drawable.blood_pressure
            }
            Peripheral.PeripheralType.GlucoseMeter -> {
                R.drawable.blood_drop
            }
            Peripheral.PeripheralType.HeartRate -> {
                R.drawable.heart_rate
            }
            Peripheral.PeripheralType.WeightScale -> {
                R.drawable.scale
            }
            else -> {
                R.drawable.ic_placeholder_goal
            }
        }
    }
