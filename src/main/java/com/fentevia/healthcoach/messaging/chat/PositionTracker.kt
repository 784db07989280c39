package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/** Stores the latest laid-out position in parent in the offset state. */
internal class PositionTracker(
    private val offsetState: MutableState<Offset>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Position is relative to the parent, and ReactionPlacement reads it to decide how far to
        // shift the reactions.
        offsetState.value = layoutCoordinates.positionInParent()
    }
}
