package com.fentevia.healthcoach.messaging.chat

/**
 * An empty action implementation.
 */
private object EmptyAction : () -> Unit {
    /**
     * A single shared instance, so passing it as a callback allocates nothing.
     */
    override fun invoke() = Unit
}
