/*
 * Draws the bottom bar of the image preview for one pager page: a share button, a centred progress
 * label and a button that opens the gallery. The page index, pager state, activity and attachment
 * list are supplied by the caller and kept for the life of the instance. Both buttons send their
 * clicks through debounce and call back into the activity: one shares the attachment for the
 * current page, the other calls the activity view model's toggleGallery(true). The 1:8:1 row
 * weights give the label most of the width.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.debounce
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.ui.theme.ChatTheme

internal class PreviewBottomBar(
    private val page: Int,
    private val state: PagerState,
    private val activity: ChatImagePreviewActivity,
    private val attachments: List<Attachment>,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = debounce { activity.shareAttachment(attachments[page]) },
                modifier = Modifier.weight(1f).size(32.dp),
            ) {
                Icon(imageVector = Icons.Default.Share, contentDescription = null)
            }
            Text(
                text = stringResource(R.string.programs_progress_text, page + 1, state.pageCount),
                modifier = Modifier.weight(8f),
                color = ChatTheme.colors.textHighEmphasis,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = ChatTheme.typography.title3Bold,
            )
            IconButton(
                onClick = debounce { activity.viewModel.toggleGallery(true) },
                modifier = Modifier.weight(1f).size(32.dp),
            ) {
                Icon(imageVector = Icons.Default.List, contentDescription = null)
            }
        }
    }
}
