/*
 * Holds the route names for the VitalSnap screens as string constants, usable wherever a
 * compile-time constant is required.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object VitalSnapScreens {

    const val DEVICE_SELECTION = "device_selection"
    const val INSTRUCTIONS = "instructions"
    const val CONFIRMATION = "confirmation"
    const val TIME_SELECTION = "time_selection"
    const val CHANGE_VALUE = "change_value"
}
