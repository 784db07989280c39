/*
 * Draws a full-width row that centers a reply-count label between two short divider lines. The
 * label text comes from a plural string resource chosen by the thread's replyCount. The dividers
 * take their color from the ChatColors singleton, while the label takes its color and italic body
 * style from ChatTheme.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import io.getstream.chat.android.compose.state.messages.list.ThreadSeparatorState
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Represents a UI component for a message thread separator.
 *
 * @param messageItem A [ThreadSeparatorState] representing the thread data for separation in the
 * UI and display of information.
 */
@Composable
public fun ComposeMessageThreadSeparator(messageItem: ThreadSeparatorState) {
    // Filling the width and centering the children keeps divider, label and divider grouped in the
    // middle of the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 42dp width keeps each divider short instead of stretching across the row.
        Divider(
            modifier = Modifier.width(42.dp),
            color = ChatColors.instance.ringColor,
            thickness = 1.dp
        )

        Text(
            text = run {
                // Reading LocalContext inside run is allowed because run is inline, so the lambda
                // still runs in the composable scope.
                val context = LocalContext.current
                // replyCount is passed twice: first as the quantity that picks the plural form,
                // then as the format argument printed in the text. In English, 1 selects the
                // singular form and 3 selects the plural form showing 3.
                context.resources.getQuantityString(
                    R.plurals.stream_compose_message_list_thread_separator,
                    messageItem.replyCount,
                    messageItem.replyCount
                )
            },
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = ChatTheme.colors.textLowEmphasis,
            style = ChatTheme.typography.bodyItalic
        )

        // Matches the left divider so the label sits between two lines of equal length.
        Divider(
            modifier = Modifier.width(42.dp),
            color = ChatColors.instance.ringColor,
            thickness = 1.dp
        )
    }
}
