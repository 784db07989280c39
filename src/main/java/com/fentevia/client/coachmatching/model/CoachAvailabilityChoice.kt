/*
 * Holds one selectable availability option for coach matching: an hour interval, the text shown
 * for it, and an icon resource.
 */
package com.fentevia.client.coachmatching.model

import androidx.annotation.DrawableRes

import com.fentevia.client.extensions.getValue
import com.fentevia.client.extensions.setValue

import kotlinx.coroutines.flow.MutableStateFlow

class CoachAvailabilityChoice(
    val hourInterval: HourInterval,
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconResId: Int,
    val selectedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
) {

    /**
     * Reads and writes go through selectedFlow via the imported getValue/setValue extensions.
     * Passing the same flow to two choices would make them share one selection state.
     */
    var isSelected: Boolean by selectedFlow
}
