package com.fentevia.client.view

/**
 * A tracked event: its own context, whose schema name is the event name, and the contexts sent
 * along with it.
 */
interface VidaEvent {
    val context: VidaContext
    val additionalContext: List<VidaContext>
}
