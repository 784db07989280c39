package com.fentevia.healthcoach.messaging.chat

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.fentevia.healthcoach.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Singleton for the scroll-down arrow icon of the message list.
 * Uses the theme's primary accent color for the icon tint.
 */
internal class ComposeMessageListScrollDownIcon private constructor() {
    
    /**
     * One lazily created instance, shared by all callers.
     */
    companion object {
        val instance by lazy { ComposeMessageListScrollDownIcon() }
    }
    
    @Composable
    operator fun invoke() {
        // The 16dp padding on each side grows the icon's bounds by 32dp in width and height, so a
        // 24dp glyph occupies 56dp.
        Icon(
            painter = painterResource(id = R.drawable.stream_compose_ic_arrow_down),
            contentDescription = stringResource(id = R.string.stream_compose_scroll_to_bottom),
            modifier = Modifier.padding(16.dp),
            tint = ChatTheme.colors.primaryAccent
        )
    }
}
