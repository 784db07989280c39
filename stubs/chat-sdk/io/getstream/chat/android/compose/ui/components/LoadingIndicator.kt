// Stands in for the Stream Chat Android SDK (compose, not served here): a spinner.
package io.getstream.chat.android.compose.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import kotlinx.coroutines.delay

/** A spinner in the middle of [modifier]'s space. */
@Composable
public fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Spinner(size = 40.dp)
    }
}

/**
 * A three-quarter ring turned a step every 16 ms by a coroutine, rather than by an endless frame animation, so a
 * host that runs all pending frames (a test) is not kept busy for ever.
 */
@Composable
internal fun Spinner(size: Dp, strokeWidth: Dp = 4.dp) {
    var angle by remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(16)
            angle = (angle + 8f) % 360f
        }
    }
    CircularProgressIndicator(
        progress = 0.75f,
        modifier = Modifier.size(size).rotate(angle),
        color = ChatTheme.colors.primaryAccent,
        strokeWidth = strokeWidth,
    )
}
