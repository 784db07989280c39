/*
 * Stores a composable lambda together with a MotionLayoutScope and, when invoked from a
 * composable, renders the lambda directly.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

/**
 * Wrapper composable for content.
 */
class ComposeBottomBarContentWrapper(
    private val scope: MotionLayoutScope,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
