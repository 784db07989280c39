package com.fentevia.healthcoach.messaging.chat

/**
 * A handler that doesn't do anything.
 */
private object EmptyUnitAction : () -> Unit {
    /**
     * Returns Unit at once; use where a callback is required but unused.
     */
    override fun invoke() = Unit
}
