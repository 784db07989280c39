package com.fentevia.healthcoach.messaging.chat

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors

/**
 * Singleton for the back arrow icon in the action bar.
 * Uses the chat info color for the icon tint.
 */
internal class ComposeActionBarBackIcon private constructor() {

    companion object {
        /**
         * Built once on first access and reused by every caller.
         */
        val instance by lazy { ComposeActionBarBackIcon() }
    }

    @Composable
    operator fun invoke() {
        // The tint comes from ChatColors.instance, not from ChatTheme.colors as the image-preview
        // icons do.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back_blue_24),
            contentDescription = stringResource(id = R.string.go_back),
            tint = ChatColors.instance.infoColor
        )
    }
}
