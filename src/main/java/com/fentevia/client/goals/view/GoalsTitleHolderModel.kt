/*
 * Describes a title row for the goals list, holding its text and an optional edit action, and
 * creates its view holder by inflating the layout given to the base class.
 */
package com.fentevia.client.goals.view

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class GoalsTitleHolderModel(
    val text: String,
    val onEditClickListener: (() -> Unit)?
) : BaseViewHolderModel(404, R.layout.holder_goals_title) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return GoalsTitleViewHolder(parent.inflate(viewHolderResId))
    }
}
