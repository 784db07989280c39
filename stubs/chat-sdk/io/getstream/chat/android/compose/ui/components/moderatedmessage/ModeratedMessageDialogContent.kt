// Stands in for the Stream Chat Android SDK (compose, not served here): the texts of the moderated message dialog.
package io.getstream.chat.android.compose.ui.components.moderatedmessage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** The title of the dialog shown for a message the moderators blocked. */
@Composable
internal fun DefaultModeratedMessageDialogTitle() {
    Text(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, start = 16.dp, end = 16.dp),
        text = "Are you sure?",
        textAlign = TextAlign.Center,
        style = ChatTheme.typography.title3Bold,
        color = ChatTheme.colors.textHighEmphasis,
    )
}

/** The explanation in that dialog. */
@Composable
internal fun DefaultModeratedMessageDialogDescription() {
    Text(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        text = "Consider how your comment might make others feel and be sure to follow our community guidelines.",
        textAlign = TextAlign.Center,
        style = ChatTheme.typography.body,
        color = ChatTheme.colors.textLowEmphasis,
    )
}
