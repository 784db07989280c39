package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.fentevia.healthcoach.R

/**
 * Singleton composable wrapper for the vida_bloom drawable in message containers.
 * Uses [Color.Unspecified] as the tint to keep the drawable's original colors.
 * 
 * Usage:
 * ```
 * ComposeMessageContainerBloomIcon.instance()
 * ```
 */
internal class ComposeMessageContainerBloomIcon private constructor() {

    /**
     * Built on first access; the private constructor leaves this as the only instance.
     */
    companion object {
        val instance by lazy { ComposeMessageContainerBloomIcon() }
    }
    
    @Composable
    operator fun invoke() {
        // Fills its parent, so the container decides how large the bloom draws.
        Icon(
            painter = painterResource(id = R.drawable.vida_bloom),
            contentDescription = null, // Decorative image
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified // Keeps the drawable's original colors
        )
    }
}
