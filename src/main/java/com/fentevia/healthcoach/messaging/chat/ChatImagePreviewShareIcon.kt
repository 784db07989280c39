/*
 * Provides one shared object whose invoke draws the share icon for the image preview screen. The
 * icon comes from the ic_share drawable.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fentevia.healthcoach.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Singleton for the share icon in the image preview screen.
 */
internal class ChatImagePreviewShareIcon private constructor() {
    
    companion object {
        /**
         * The constructor is private, so this lazy property is the only way to get an instance. It
         * is created on first access and reused afterwards.
         */
        val instance by lazy { ChatImagePreviewShareIcon() }
    }
    
    @Composable
    operator fun invoke() {
        // The accessibility label reads from the send_photo_button_text string, and the tint
        // follows ChatTheme's colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = stringResource(id = R.string.send_photo_button_text),
            tint = ChatTheme.colors.textHighEmphasis
        )
    }
}
