/*
 * Pairs a composable lambda with a MotionLayout scope; invoking it just composes that lambda in
 * the caller's composition.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

internal class ConstraintLayoutContentA(
    private val scope: MotionLayoutScope,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
