/*
 * Provides one shared object whose invoke draws the download icon for file attachments.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors

/**
 * Singleton for the file attachment download icon.
 * Uses the chat info color for the icon tint.
 */
internal class ComposeFileAttachmentsDownloadIcon private constructor() {
    
    companion object {
        /**
         * The constructor is private, so this lazy property is the only way to get an instance. It
         * is created on first access and reused after that.
         */
        val instance by lazy { ComposeFileAttachmentsDownloadIcon() }
    }
    
    @Composable
    operator fun invoke() {
        // The tint comes from ChatColors.instance.infoColor and not from ChatTheme, so it keeps
        // that color whatever ChatTheme provides. The label is the stream_chat_download string.
        Icon(
            painter = painterResource(id = R.drawable.ic_file_download),
            contentDescription = stringResource(id = R.string.stream_chat_download),
            tint = ChatColors.instance.infoColor
        )
    }
}
