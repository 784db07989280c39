/*
 * Row model that carries a goal action's text, metric, image loader and click handler, and creates
 * the view holder that displays them.
 */
package com.fentevia.client.goals.view

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

/**
 * The click listener is nullable, and when it is null, taps on the row do nothing.
 */
class GoalAction2HolderModel(val title: String,
                             val subtitle: String,
                             val metric: Metric,
                             val imageLoader: ImageLoader,
                             val onClickListener: ((Unit) -> Unit)?) :
        BaseViewHolderModel(405, R.layout.holder_goal_action2) {
    /**
     * Inflates the layout id kept by the base model and wraps the view in the holder that binds
     * this model.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return GoalAction2ViewHolder(parent.inflate(viewHolderResId))
    }
}
