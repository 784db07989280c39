/*
 * Binds a goal action row by setting its title and subtitle, loading the metric's icon into the
 * image view through the model's loader, and forwarding taps on the container to the model's
 * optional listener.
 */
package com.fentevia.client.goals.view

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderGoalAction2Binding

class GoalAction2ViewHolder(itemView: View) :
	BaseViewHolder<GoalAction2HolderModel>(itemView) {

	private val binding: HolderGoalAction2Binding = HolderGoalAction2Binding.bind(itemView)

	override fun bindData(vModel: GoalAction2HolderModel) {
		binding.goalActionTitleTextView.text = vModel.title
		binding.goalActionSubtitleTextView.text = vModel.subtitle
		vModel.imageLoader.load(
			vModel.metric.getIcon(),
			binding.goalActionIcon, R.drawable.pain
		)
		// The listener is read when the tap happens, so a null listener simply ignores it.
		binding.goalActionContainer.setOnClickListener {
			vModel.onClickListener?.invoke(Unit)
		}
	}
}
