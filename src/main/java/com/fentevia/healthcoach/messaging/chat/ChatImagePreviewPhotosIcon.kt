/*
 * Provides one shared object whose invoke draws the photos icon for the image preview screen. It
 * uses the Material Apps vector icon.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fentevia.healthcoach.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Singleton for the photos icon in the image preview screen.
 */
internal class ChatImagePreviewPhotosIcon private constructor() {
    
    companion object {
        /**
         * The constructor is private, so this lazy property is the only source of instances. It is
         * created on first access and reused for all later calls.
         */
        val instance by lazy { ChatImagePreviewPhotosIcon() }
    }
    
    @Composable
    operator fun invoke() {
        // The label is the stream_compose_photos string, and the tint is read from ChatTheme where
        // this is composed.
        Icon(
            imageVector = Icons.Default.Apps,
            contentDescription = stringResource(id = R.string.stream_compose_photos),
            tint = ChatTheme.colors.textHighEmphasis
        )
    }
}
