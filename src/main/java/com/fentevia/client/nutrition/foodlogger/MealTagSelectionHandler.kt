/*
 * Wraps a tag and its new selection state in a one-item SelectableTag list and emits it on the
 * fragment's tagsChangeEvent, reached through the parent updater.
 */
package com.fentevia.client.nutrition.foodlogger

import com.fentevia.client.tagging.model.SelectableTag
import com.fentevia.client.tagging.model.Tag

internal class MealTagSelectionHandler(
    private val parent: MealTagsUpdater,
    private val verticalMarginPx: Int
) : Function2<Tag, Boolean, Unit> {

    override fun invoke(tag: Tag, isSelected: Boolean) {
        val selectableTag = SelectableTag(tag, isSelected)
        parent.fragment.tagsChangeEvent.onNext(listOf(selectableTag))
    }
}
