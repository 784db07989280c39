package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fentevia.client.extensions.defaultToolbarHeight
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.debounce

import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
fun ComposeActionBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    infoEnabled: Boolean = true,
    onNavigate: () -> Unit = {},
    onRowClick: () -> Unit = {},
    onMenuClick: () -> Unit = {}
) {
    // The inset is read in pixels and converted with the current density so it can be added to dp
    // values.
    val statusHeight = LocalDensity.current.run {
        WindowInsets.statusBars.getTop(this).toDp()
    }

    val defaultToolbarHeightInDPs = LocalDensity.current.run {
        LocalContext.current.defaultToolbarHeight.toDp()
    }

    Surface(
        modifier = modifier
            .fillMaxWidth(),
        elevation = 4.dp,
        color = ChatColors.instance.actionBarColor
    ) {
        // The bar is drawn behind the status bar. Its height adds the status inset to the toolbar
        // height, and the top padding of the same inset keeps the content in the toolbar-sized
        // band below it. For example, a 24dp inset and a 56dp toolbar give an 80dp row with 56dp
        // for content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(statusHeight + defaultToolbarHeightInDPs)
                .padding(top = statusHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(
                onClick = debounce(onNavigate),
                modifier = Modifier
                    .size(defaultToolbarHeightInDPs)

            ) {

            }

            // Weight 1 gives the title block all width left between the two square buttons, and
            // full height makes that whole area clickable.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(),
                        onClick = debounce(onRowClick)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // A null title or subtitle is left out rather than shown as an empty line.
                if (title != null) {
                    Text(
                        text = title,
                        color = ChatTheme.colors.textHighEmphasis,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ChatTheme.typography.title3Bold
                    )
                }

                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = ChatTheme.colors.textLowEmphasis,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ChatTheme.typography.footnote
                    )
                }
            }

            IconButton(
                onClick = debounce(onMenuClick),
                modifier = Modifier.size(defaultToolbarHeightInDPs)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.stream_compose_ic_menu_vertical),
                    contentDescription = stringResource(id = R.string.see_more_options),
                    tint = if (infoEnabled) {
                        ChatColors.instance.infoColor
                    } else {
                        ChatTheme.colors.disabled
                    }
                )
            }
        }
    }
}
