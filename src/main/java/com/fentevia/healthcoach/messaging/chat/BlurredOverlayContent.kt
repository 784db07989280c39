/*
 * Renders an empty Spacer, tinted with the shared chat blur color and blurred, as a clickable
 * layer inside an AnimatedVisibility scope.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.debounce

/**
 * Blurred background overlay; clicks on it go to the debounced onClick.
 */
internal class BlurredOverlayContent(
    private val onClick: () -> Unit,
) {
    /**
     * An AnimatedVisibilityScope extension, so it composes only within such content; the Spacer
     * has no size modifier, so the caller's constraints set how much it covers.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Remembered so the same interaction source survives recomposition instead of being
        // recreated each time.
        val source = remember { MutableInteractionSource() }
        // With indication = null, a tap fires the click without a ripple or pressed highlight, and
        // onClick is reached only through its debounce() wrapper.
        Spacer(
            modifier =
                Modifier
                    .background(ChatColors.instance.blurColor)
                    .blur(10.dp)
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = onClick.debounce()
                    ),
        )
    }
}
