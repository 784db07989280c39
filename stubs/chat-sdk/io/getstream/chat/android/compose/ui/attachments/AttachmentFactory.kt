// Stands in for the Stream Chat Android SDK (compose, not served here): a view for some kinds of attachments.
package io.getstream.chat.android.compose.ui.attachments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState

/** Draws ([content]) the attachments of a message when [canHandle] accepts them. */
public open class AttachmentFactory(
    public val canHandle: (attachments: List<Attachment>) -> Boolean,
    public val content: @Composable (modifier: Modifier, attachmentState: AttachmentState) -> Unit,
)
