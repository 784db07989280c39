/*
 * Provides one shared object whose invoke draws the lock shield drawable at a fixed size, centered
 * in whatever space its parent gives it.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fentevia.healthcoach.R

/**
 * Singleton composable wrapper for the centered shield/lock image.
 */
internal class ComposeContentLockShieldImage private constructor() {
    
    companion object {
        /**
         * The constructor is private, so this lazy property is the only way to get an instance. It
         * is created on first access.
         */
        val instance by lazy { ComposeContentLockShieldImage() }
    }
    
    @Composable
    operator fun invoke() {
        // The Box fills all available space, so the image is centered in the parent as a whole
        // rather than sitting at its top-left corner.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Fit scales the drawable to lie wholly inside the 75dp square and keeps its aspect
            // ratio. The null description tells accessibility services to skip the image.
            Image(
                painter = painterResource(id = R.drawable.ic_lock_shield),
                contentDescription = null,
                modifier = Modifier.size(75.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}
