package com.fentevia.client.animations

/**
 * The way a screen moves in a [MoveAnimation]: LEFT moves the content towards the left edge.
 */
enum class Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
