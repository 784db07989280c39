/*
 * Returns a composable lambda that, when invoked, runs the captured content inside with(scope).
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

internal fun ConstraintLayoutContentFirst(
    scope: MotionLayoutScope,
    content: @Composable () -> Unit,
): @Composable () -> Unit = { with(scope) { content() } }
