/*
 * Fills a lazy grid with one cell per attachment in the list. Each cell is drawn by the preview
 * activity's ComposeImageGalleryItem, which receives the cell's index and attachment plus the
 * shared user, pager state and transform model.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.google.accompanist.pager.PagerState
import com.fentevia.healthcoach.messaging.model.ImageTransformViewModel
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.User

private class ImageGalleryGridContent(
    private val list: List<Attachment>,
    private val activity: ChatImagePreviewActivity,
    private val user: User,
    private val state: PagerState,
    private val model: ImageTransformViewModel
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        grid.items(
            count = list.size,
            contentType = { index ->
                list[index]
                null
            },
            itemContent = { index -> activity.ComposeImageGalleryItem(index, list[index], user, state, model) }
        )
    }
}
