/*
 * Provides one shared object whose invoke draws the more-options icon for the image preview
 * screen. It is a Material vector icon, with no drawable resource behind it.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fentevia.healthcoach.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Singleton for the more options (MoreVert) icon in the image preview screen.
 */
internal class ChatImagePreviewMoreOptionsIcon private constructor() {
    
    companion object {
        /**
         * The constructor is private, so this lazy property is the only way to get an instance. It
         * is built on first access and the same object is returned after that.
         */
        val instance by lazy { ChatImagePreviewMoreOptionsIcon() }
    }
    
    @Composable
    operator fun invoke() {
        // The label comes from the stream_compose_image_options string, and the tint is read from
        // ChatTheme at the call site.
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = stringResource(id = R.string.stream_compose_image_options),
            tint = ChatTheme.colors.textHighEmphasis
        )
    }
}
