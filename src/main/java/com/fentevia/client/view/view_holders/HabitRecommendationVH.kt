/*
 * Renders a recommended habit with three parts: its statement without frequency, its reminder time
 * in 12-hour form or a no-reminders string, and an edit button. The edit button hands the
 * recommendation to the model's optional callback. Views are reached through a binding built once
 * per holder.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitRuleImp
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.view_holder_models.HabitRecommendationHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderHabitRecommendationBinding

@StabilityInferred(parameters = 0)
class HabitRecommendationVH(val view: View) : BaseViewHolder<HabitRecommendationHolderModel>(view) {
    private val binding: HolderHabitRecommendationBinding = HolderHabitRecommendationBinding.bind(view)

    /**
     * Restores full opacity and drops the edit listener, so a reused holder keeps neither the old
     * alpha nor the old callback.
     */
    override fun onRecycled() {
        binding.root.alpha = 1f
        binding.habitRecommendationEditButton.setOnClickListener(null)
        super.onRecycled()
    }

    override fun bindData(vModel: HabitRecommendationHolderModel) {
        binding.habitRecommendationSummaryText.text = Habit.getHabitStatementWithoutFrequency(
            vModel.habitRecommendation.localHabit, context
        )

        val reminderTime = HabitRuleImp.convertToLocalTime(
            vModel.habitRecommendation.localHabit.remindersRule)
        // A null result from converting the reminders rule means no reminder time exists, so the
        // fixed string is shown instead.
        if (reminderTime != null) {
            binding.habitRecommendationReminderText.text = DateUtil.TimeDisplayFormat.TIME_FORMAT_12.print(reminderTime)
        } else {
            binding.habitRecommendationReminderText.setText(R.string.habit_no_reminders_set)
        }

        binding.habitRecommendationEditButton.setOnClickListener {
            vModel.editClicked?.invoke(vModel.habitRecommendation)
        }
    }
}
