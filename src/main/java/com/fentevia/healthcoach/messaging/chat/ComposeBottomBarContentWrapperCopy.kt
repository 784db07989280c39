/*
 * Keeps a composable lambda alongside a MotionLayoutScope and, when invoked inside composition,
 * simply renders that lambda.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

/**
 * Wrapper composable for content.
 */
class ComposeBottomBarContentWrapperCopy(
    private val scope: MotionLayoutScope,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
