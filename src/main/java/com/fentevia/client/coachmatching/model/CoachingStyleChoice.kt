/*
 * Pairs a coaching style with a title and icon, and holds its disabled and selected flags in state
 * flows that others can observe.
 */
package com.fentevia.client.coachmatching.model

import androidx.annotation.DrawableRes
import com.fentevia.client.extensions.getValue
import com.fentevia.client.extensions.setValue
import kotlinx.coroutines.flow.MutableStateFlow

class CoachingStyleChoice(
    val coachingStyle: CoachingStyle,
    val title: String,
    @DrawableRes val iconResId: Int,
    val disabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val selectedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
) {
    /**
     * Delegated to disabledFlow through the imported getValue/setValue extensions.
     */
    var isDisabled: Boolean by disabledFlow
    var isSelected: Boolean by selectedFlow
}
