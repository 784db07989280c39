/*
 * Turns a menu click into a call to the activity's handleMenuItem, passing the item's action, the
 * attachments and the pager's snapped page, so the action applies to the image on screen.
 */
package com.fentevia.healthcoach.messaging.chat

import com.google.accompanist.pager.PagerState
import com.fentevia.healthcoach.messaging.model.ChatMenuItem
import com.fentevia.healthcoach.messaging.model.snapPage
import io.getstream.chat.android.client.models.Attachment

/**
 * This class is used to handle the click of a menu item.
 */
internal class MenuItemClickHandler(
    private val activity: ChatImagePreviewActivity,
    private val attachments: List<Attachment>,
    private val pagerState: PagerState,
) : (ChatMenuItem) -> Unit {
    /**
     * Each item must carry an ImagePreviewAction, because any other action type makes the cast
     * throw.
     */
    override fun invoke(menuItem: ChatMenuItem) {
        // snapPage is read on each click, not when the handler is built, so it follows later
        // swipes.
        activity.handleMenuItem(
            menuItem.action as ChatImagePreviewActivity.ImagePreviewAction,
            attachments,
            pagerState.snapPage,
        )
    }
}
