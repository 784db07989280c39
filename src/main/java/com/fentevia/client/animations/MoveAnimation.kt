package com.fentevia.client.animations

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Slides a fragment's view by its own width or height: the entering view comes in from the side
 * opposite [Direction] and the leaving view goes out on the side it names.
 */
class MoveAnimation private constructor(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float
) : TranslateAnimation(
    Animation.RELATIVE_TO_SELF, fromX,
    Animation.RELATIVE_TO_SELF, toX,
    Animation.RELATIVE_TO_SELF, fromY,
    Animation.RELATIVE_TO_SELF, toY
) {
    companion object {
        fun create(direction: Direction, duration: Long, enter: Boolean): Animation {
            // Offset (in view sizes) the content moves along: LEFT and UP move it to negative x/y.
            val (dx, dy) = when (direction) {
                Direction.LEFT -> -1f to 0f
                Direction.RIGHT -> 1f to 0f
                Direction.UP -> 0f to -1f
                Direction.DOWN -> 0f to 1f
            }
            val animation = if (enter) {
                MoveAnimation(-dx, 0f, -dy, 0f)
            } else {
                MoveAnimation(0f, dx, 0f, dy)
            }
            animation.duration = duration
            return animation
        }
    }
}
