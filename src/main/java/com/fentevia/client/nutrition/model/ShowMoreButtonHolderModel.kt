package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

/**
 * The button under the common foods that asks for more search results.
 */
class ShowMoreButtonHolderModel(
    val onClick: () -> Unit = {}
) : BaseViewHolderModel(1308, R.layout.holder_show_more_button) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        ShowMoreButtonViewHolder(parent.inflate(viewHolderResId))

    // Every show-more row is the same row; the click action is left out of equality.
    override fun equals(other: Any?): Boolean = other is ShowMoreButtonHolderModel

    override fun hashCode(): Int = ShowMoreButtonHolderModel::class.hashCode()
}
