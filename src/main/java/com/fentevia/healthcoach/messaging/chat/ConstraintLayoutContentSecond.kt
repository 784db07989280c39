/*
 * Builds a composable lambda capturing scope and content that calls content within with(scope).
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

internal fun ConstraintLayoutContentSecond(
    scope: MotionLayoutScope,
    content: @Composable () -> Unit,
): @Composable () -> Unit = { with(scope) { content() } }
