/*
 * Maps a size to an offset one full height down with zero x; a 300×120 size gives IntOffset(0,
 * 120).
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal class BelowSizeOffsetFunction private constructor() : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(x = 0, y = size.height)

    companion object {
        val instance: BelowSizeOffsetFunction = BelowSizeOffsetFunction()
    }
}
