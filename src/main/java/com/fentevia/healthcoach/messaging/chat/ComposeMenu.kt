/*
 * Shows a menu of chat actions as a card pinned to the top end of a full-screen tinted backdrop.
 * Tapping the backdrop calls onDismiss. ComposeMenuPanel turns each ChatMenuItem into a
 * ComposeMenuItem row. Picking an enabled row calls onDismiss first and then onMenuItemClick with
 * that item. Disabled rows take ChatTheme's disabled color for both icon and title, and they
 * ignore clicks.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatMenuItem
import com.fentevia.healthcoach.messaging.model.ChatShapes
import com.fentevia.healthcoach.messaging.model.debounce

import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Represents a menu item.
 *
 * @param title Title of the item.
 * @param onClick Action that should be executed
 * when this item is clicked
 */
@Composable
public fun ComposeMenuItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    title: String,
    titleColor: Color,
    iconPainter: Painter,
    iconColor: Color,
    onClick: () -> Unit,
) {

    // The body style sets both the title's text style and the icon size, so the two stay in
    // proportion.
    val subtitle1 = ChatTheme.typography.body

    // When enabled is false, the clickable shows no ripple and runs no click. The title also
    // serves as the accessibility click label, with a Button role.
    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            enabled = enabled,
            onClickLabel = title,
            role = Role.Button,
            onClick = debounce(onClick)
        )
    ) {
        Row(
            modifier = Modifier.padding(CONTAINER_PADDING),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The sp font size goes through LocalDensity, so the icon follows the user's font
            // scale. A 16.sp body at font scale 1.0 gives 16dp × 1.25 = 20dp.
            val iconSize: Dp = with(LocalDensity.current) {
                subtitle1.fontSize.toDp() * 1.25f
            }

            // The contentDescription is null because the title next to the icon already names the
            // action.
            Icon(
                modifier = Modifier.size(iconSize),
                painter = iconPainter,
                contentDescription = null,
                tint = if (enabled) iconColor else ChatTheme.colors.disabled
            )

            // The weight makes the title take the rest of the row after the icon. The start
            // padding keeps a gap between icon and text.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = CONTAINER_PADDING),
                text = title,
                color = if (enabled) titleColor else ChatTheme.colors.disabled,
                style = subtitle1
            )
        }
    }
}

/**
 * The caller's modifier styles only the card. The backdrop always fills the available space.
 */
@Composable
public fun ComposeMenuPanel(
    modifier: Modifier,
    menuItems: List<ChatMenuItem>,
    onDismiss: () -> Unit,
    onMenuItemClick: (ChatMenuItem) -> Unit,
) {
    val scrollState = rememberScrollState()

    // Its indication is null, so a backdrop tap dismisses the menu with no ripple. Taps inside the
    // card do not get here.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ChatColors.instance.blurColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = debounce(onDismiss)
            )
    ) {
        // The fixed padding is added after the caller's modifier, giving a 32dp top and 16dp end
        // inset inside the backdrop.
        Surface(
            modifier = modifier.padding(start = 0.dp, top = 32.dp, end = 16.dp, bottom = 0.dp)
                .align(Alignment.TopEnd)
                // Swallows clicks so they don't reach the dismissing background
                .clickable(enabled = false, onClick = {}),
            shape = ChatShapes.menuPanel,
            color = ChatTheme.colors.barsBackground,
            elevation = 4.dp,
        ) {
            // The maximum width is given in sp, so it grows with font scale. It is 200dp at scale
            // 1.0 and 260dp at 1.3. Past the available height, the column scrolls.
            Column(
                modifier = Modifier.widthIn(max = with(LocalDensity.current) { 200.sp.toDp() })
                    .verticalScroll(scrollState),
            ) {
                // In each row's click handler, onDismiss runs before onMenuItemClick. This lets
                // the callback act after the panel has been asked to close.
                menuItems.forEachIndexed { index, item ->
                    ComposeMenuItem(
                        enabled = item.enabled,
                        title = item.title,
                        titleColor = item.titleColor,
                        iconPainter = item.iconPainter,
                        iconColor = item.iconColor,
                        onClick = {
                            onDismiss()
                            onMenuItemClick.invoke(item)
                        }
                    )
                    // Dividers go only between rows. Three items give two dividers, and an empty
                    // list leaves an empty card.
                    if (index < menuItems.lastIndex) {
                        Divider(
                            color = ChatTheme.colors.borders,
                            thickness = 1.dp
                        )
                    }
                }
            }
        }
    }

}
