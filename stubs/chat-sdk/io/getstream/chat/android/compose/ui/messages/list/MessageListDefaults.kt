// Stands in for the Stream Chat Android SDK (compose, not served here): the default pieces of the message list.
package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.messages.list.DateSeparatorState
import io.getstream.chat.android.compose.state.messages.list.MessageItemGroupPosition
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.messages.list.SystemMessageState
import io.getstream.chat.android.compose.state.messages.list.ThreadSeparatorState
import io.getstream.chat.android.compose.ui.components.Spinner
import io.getstream.chat.android.compose.ui.components.Timestamp
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatar
import io.getstream.chat.android.compose.ui.components.messages.UploadingFooter
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** A small spinner while older messages load. */
@Composable
internal fun DefaultMessagesLoadingMoreIndicator() {
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        Spinner(size = 24.dp, strokeWidth = 2.dp)
    }
}

/** The day heading a run of messages. */
@Composable
internal fun DefaultMessageDateSeparatorContent(dateSeparator: DateSeparatorState) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        Text(
            modifier = Modifier
                .background(ChatTheme.colors.overlay, RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = 2.dp),
            text = ChatTheme.dateFormatter.formatDate(
                Instant.ofEpochMilli(dateSeparator.date.time).atZone(ZoneId.systemDefault()).toLocalDateTime(),
            ),
            style = ChatTheme.typography.body,
            color = ChatTheme.colors.barsBackground,
        )
    }
}

/** "n replies" between the parent of a thread and its replies. */
@Composable
internal fun DefaultMessageThreadSeparatorContent(threadSeparator: ThreadSeparatorState) {
    Box(
        modifier = Modifier.fillMaxWidth().background(ChatTheme.colors.barsBackground).padding(vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        val count = threadSeparator.replyCount
        // This stub hard-codes the English words. The SDK reads the reply count text from a plural
        // string resource, so it follows the app's locale and any override of that resource.
        Text(
            text = if (count == 1) "1 reply" else "$count replies",
            style = ChatTheme.typography.body,
            color = ChatTheme.colors.textLowEmphasis,
        )
    }
}

/** A message of the system, centred. */
@Composable
internal fun DefaultSystemMessageContent(systemMessageState: SystemMessageState) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        text = systemMessageState.message.text,
        textAlign = TextAlign.Center,
        style = ChatTheme.typography.footnoteBold,
        color = ChatTheme.colors.textLowEmphasis,
    )
}

/** The sender's avatar beside the last message of a run of other users' messages; room for it beside the others. */
@Composable
internal fun RowScope.DefaultMessageItemLeadingContent(messageItem: MessageItemState) {
    val modifier = Modifier.padding(start = 8.dp, end = 8.dp).size(ChatTheme.dimens.userAvatarSize).align(Alignment.Bottom)
    if (!messageItem.isMine &&
        (messageItem.groupPosition == MessageItemGroupPosition.Bottom || messageItem.groupPosition == MessageItemGroupPosition.None)
    ) {
        UserAvatar(user = messageItem.message.user, modifier = modifier, showOnlineIndicator = false)
    } else if (!messageItem.isMine) {
        Spacer(modifier = modifier)
    } else {
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/** Room on the far side of the current user's messages. */
@Composable
internal fun RowScope.DefaultMessageItemTrailingContent(messageItem: MessageItemState) {
    Spacer(modifier = Modifier.width(if (messageItem.isMine) 8.dp else 48.dp))
}

/** Under a message: the upload state, or the sender's name (for others' messages) and the time. */
@Composable
internal fun ColumnScope.DefaultMessageItemFooterContent(messageItem: MessageItemState) {
    val message = messageItem.message
    if (message.attachments.any { it.upload != null && it.uploadState !is io.getstream.chat.android.client.models.Attachment.UploadState.Success }) {
        UploadingFooter(message = message, modifier = Modifier.align(Alignment.End))
        return
    }
    if (messageItem.groupPosition == MessageItemGroupPosition.Bottom || messageItem.groupPosition == MessageItemGroupPosition.None) {
        Row(modifier = Modifier.padding(top = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            if (!messageItem.isMine) {
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = message.user.name,
                    style = ChatTheme.typography.footnote,
                    color = ChatTheme.colors.textLowEmphasis,
                )
            }
            Timestamp(date = message.updatedAt ?: message.createdAt ?: message.createdLocallyAt)
        }
    }
}
