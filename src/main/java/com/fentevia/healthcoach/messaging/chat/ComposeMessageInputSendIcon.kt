/*
 * Draws the send icon from the given drawable resource at 24dp, labelled for accessibility with
 * the send-message string.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fentevia.healthcoach.R

/***Send icon of the message input row, drawn from the given drawable resource.***/
@Composable
internal fun ComposeMessageInputSendIcon(
    resourceId: Int,
) {
    // Color.Unspecified keeps the drawable's own colours instead of tinting it with the current
    // content colour.
    Icon(
        painter = painterResource(
            resourceId,
        ),
        contentDescription = stringResource(
                R.string.stream_compose_send_message,
            ),
        modifier = Modifier.size(
                24.dp,
            ),
        tint = Color.Unspecified,
    )
}
