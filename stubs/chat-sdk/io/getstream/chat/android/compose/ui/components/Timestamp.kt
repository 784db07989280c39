// Stands in for the Stream Chat Android SDK (compose, not served here): the time of a message.
package io.getstream.chat.android.compose.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.getstream.sdk.chat.utils.DateFormatter
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import java.util.Date

/** [date] as the theme's [DateFormatter] writes it; nothing for a null date. */
@Composable
public fun Timestamp(
    date: Date?,
    modifier: Modifier = Modifier,
    formatter: DateFormatter = ChatTheme.dateFormatter,
) {
    val text = date?.let {
        formatter.formatDate(Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault()).toLocalDateTime())
    }.orEmpty()
    Text(
        modifier = modifier,
        text = text,
        style = ChatTheme.typography.footnote,
        color = ChatTheme.colors.textLowEmphasis,
    )
}
