/*
 * Wraps a MessageSentStatusEventV1 context as a tracking event, with no additional contexts unless
 * given.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.eventtracking.contexts.MessageSentStatusEventV1
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

data class MessageSentStatusVidaEvent(
    override val context: MessageSentStatusEventV1,
    override val additionalContext: List<VidaContext> = emptyList()
) : VidaEvent
