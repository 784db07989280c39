/*
 * Measures the reactions with the incoming constraints unchanged, reports exactly the measured
 * size as the layout size, and hands positioning to ReactionPlacement, which uses isMine,
 * isGroupEnd and the x of offsetState to choose the shift.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Measures the reactions with the passed constraints and lays them out at their measured size. */
internal class ReactionMeasurer(
    private val isMine: Boolean,
    private val isGroupEnd: Boolean,
    private val offsetState: MutableState<Offset>,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            // A new ReactionPlacement is built inside the placement block, so offsetState is read
            // during placement rather than measurement.
            ReactionPlacement(scope, isMine, isGroupEnd, placeable, offsetState).invoke(this)
        }
    }
}
