/*
 * Binds a title row: it sets the text, and it shows the edit button only when the model carries an
 * edit listener, wiring the button's click to that listener.
 */
package com.fentevia.client.goals.view

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderGoalsTitleBinding

@StabilityInferred(parameters = 0)
class GoalsTitleViewHolder(itemView: View) : BaseViewHolder<GoalsTitleHolderModel>(itemView) {
    private val binding = HolderGoalsTitleBinding.bind(itemView)

    override fun bindData(vModel: GoalsTitleHolderModel) {
        binding.goalsTitleText.setText(vModel.text)
        // Visibility is set in both branches because a reused view may still hold the state from
        // an earlier model.
        vModel.onEditClickListener?.let {
            binding.editButton.visibility = View.VISIBLE
            binding.editButton.setOnClickListener {
                vModel.onEditClickListener.invoke()
            }
        } ?: run {
            binding.editButton.visibility = View.GONE
        }
    }
}
