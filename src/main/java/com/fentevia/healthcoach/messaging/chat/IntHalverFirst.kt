package com.fentevia.healthcoach.messaging.chat

/**
 * This is used to halve an integer.
 */
internal object IntHalverFirst : (Int) -> Int {
    /**
     * Integer division rounds toward zero: 7 gives 3, and -7 gives -3.
     */
    override fun invoke(px: Int): Int = px / 2
}
