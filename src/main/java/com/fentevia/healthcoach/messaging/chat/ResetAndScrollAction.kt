/*
 * Builds a callback that, in the given scope, resets the image transform model, closes the gallery
 * and animates the pager to a fixed page.
 */
package com.fentevia.healthcoach.messaging.chat

import com.google.accompanist.pager.PagerState
import com.fentevia.healthcoach.messaging.model.ImageTransformViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetAndScrollAction(
    private val scope: CoroutineScope,
    private val model: ImageTransformViewModel,
    private val activity: ChatImagePreviewActivity,
    private val state: PagerState,
    private val page: Int,
) : Function0<Unit> {
    override fun invoke() {
        // All three steps run in order inside one coroutine, so the scroll starts only after reset
        // and the gallery toggle.
        scope.launch {
            model.reset()
            activity.viewModel.toggleGallery(false)
            state.animateScrollToPage(page)
        }
    }
}
