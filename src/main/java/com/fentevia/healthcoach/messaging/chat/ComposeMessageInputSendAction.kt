package com.fentevia.healthcoach.messaging.chat

/***Send click handler: forwards the text and attachments only when sending is enabled.***/
internal class ComposeMessageInputSendAction(
    private val enabled: Boolean,
    private val onSend: (
        String,
        List<io.getstream.chat.android.client.models.Attachment>,
    ) -> Unit,
    private val text: String,
    private val attachments: List<io.getstream.chat.android.client.models.Attachment>,
) : () -> Unit {
    override fun invoke() {
        // A disabled click does nothing. The text and attachments are the values captured at
        // construction, not values read at click time.
        if (enabled) {
            onSend(
                text,
                attachments,
            )
        }
    }
}
