/*
 * Shows the action bar menu panel, which slides in and out vertically. invoke extends
 * AnimatedVisibilityScope, so it can only be called inside that scope's content, where
 * animateEnterExit is available. Dismissing sets chatViewModel.isShowingActionBarMenu to false,
 * and item clicks go to the supplied callback.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fentevia.healthcoach.messaging.model.ChatMenuItem
import com.fentevia.healthcoach.messaging.model.ChatViewModel

internal class ComposeMenuPanelContent(
    private val onMenuItemClick: (ChatMenuItem) -> Unit,
    private val chatViewModel: ChatViewModel
){
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The menu items come from composeActionBarMenuItems() each time this composes.
        ComposeMenuPanel(
            modifier = Modifier.animateEnterExit(
                enter = slideInVertically(),
                exit = slideOutVertically()
            ),
            menuItems = composeActionBarMenuItems(),
            onDismiss = { chatViewModel.isShowingActionBarMenu = false },
            onMenuItemClick = onMenuItemClick
        )
    }
}
