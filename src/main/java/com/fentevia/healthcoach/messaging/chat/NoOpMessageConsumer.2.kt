package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message

/**
 * Drops every message; the lambda has no side effects.
 */
private val NoOpMessageConsumer: (Message) -> Unit = {}
