/*
 * Provides one shared object whose invoke draws the close icon for the image preview screen.
 * Callers use it inside a composable as ChatImagePreviewCloseIcon.instance().
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fentevia.healthcoach.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Singleton for the close (X) icon in the image preview screen.
 */
internal class ChatImagePreviewCloseIcon private constructor() {
    
    companion object {
        /**
         * The constructor is private, so this lazy property is the only way to get an instance. It
         * is created on first access and reused after that.
         */
        val instance by lazy { ChatImagePreviewCloseIcon() }
    }
    
    @Composable
    operator fun invoke() {
        // The accessibility label comes from the cancel string, and the tint follows the colors
        // ChatTheme provides where this is called.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_blue_24),
            contentDescription = stringResource(id = R.string.cancel),
            tint = ChatTheme.colors.textHighEmphasis
        )
    }
}
