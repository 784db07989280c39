/*
 * Draws a chat date separator as one full-width row: an uppercase date label centred between two
 * 1dp horizontal lines. A ConstraintSet places the three children by the IDs in
 * ChatConstants.ViewRef, so each child needs the matching layoutId for its constraints to apply.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatConstants
import com.fentevia.healthcoach.messaging.model.ChatDateTimeFormatter
import io.getstream.chat.android.compose.state.messages.list.DateSeparatorState
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
fun ComposeMessageDateSeparator(dateSeparator: DateSeparatorState) {

    // Horizontal padding is twice CONTAINER_PADDING, so the lines stop short of the row edges. The
    // row's height comes from the label and its own padding.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = CONTAINER_PADDING * 2, vertical = 0.dp)

    ConstraintLayout(
        ConstraintSet {
            // These refs use the same IDs the children pass to layoutId, so each rule below
            // applies to the child with that ID.
            val prefix = createRefFor(ChatConstants.ViewRef.Prefix)
            val title = createRefFor(ChatConstants.ViewRef.Title)
            val suffix = createRefFor(ChatConstants.ViewRef.Suffix)

            // With fillToConstraints, each line fills the space between the parent edge and the
            // label, so both lines get shorter as the date text gets wider.
            constrain(prefix) {
                width = Dimension.fillToConstraints
                height = Dimension.value(1.dp)
                start.linkTo(parent.start)
                end.linkTo(title.start)
                centerVerticallyTo(parent)
            }
            // Linking the label to both lines keeps it centred between them.
            constrain(title) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                start.linkTo(prefix.end)
                end.linkTo(suffix.start)
                centerVerticallyTo(parent)
            }
            constrain(suffix) {
                width = Dimension.fillToConstraints
                height = Dimension.value(1.dp)
                start.linkTo(title.end)
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
        },
        modifier = modifier
    ) {

        // This empty Box gets its size only from the constraints, so its background shows as the
        // 1dp line.
        Box(
            modifier = Modifier
                .layoutId(ChatConstants.ViewRef.Prefix)
                .background(ChatColors.instance.ringColor),
        )

        Text(
            modifier = Modifier
                .layoutId(ChatConstants.ViewRef.Title)
                .padding(
                    horizontal = CONTAINER_PADDING,
                    vertical = ITEM_PADDING,
                ),
            text = ChatDateTimeFormatter.formatDateHeader(dateSeparator.date).uppercase(),
            color = ChatTheme.colors.textHighEmphasis,
            style = ChatTheme.typography.bodyBold,
        )

        Box(
            modifier = Modifier
                .layoutId(ChatConstants.ViewRef.Suffix)
                .background(ChatColors.instance.ringColor),
        )
    }
}
