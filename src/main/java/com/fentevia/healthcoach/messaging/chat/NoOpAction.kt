package com.fentevia.healthcoach.messaging.chat

/**
 * A handler that doesn't do anything.
 */
private object NoOpAction : () -> Unit {
    /**
     * Returns Unit at once; it has no state, so sharing it is harmless.
     */
    override fun invoke() = Unit
}
