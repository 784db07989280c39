/*
 * Fills a goal row from a NutritionGoalHolderModel: the metric name, a limit or target caption
 * built from the short-form goal and unit, the short-form eaten value, and a click listener that
 * passes the goal to the model's callback. A goalType of "below" marks a limit and anything else a
 * target, and the eaten-to-goal ratio sets the circle's state and fill.
 */
package com.fentevia.client.nutrition.foodsummary

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.StringUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderNutritionGoalBinding

@StabilityInferred(parameters = 0)
class NutritionGoalViewHolder(itemView: View) : BaseViewHolder<NutritionGoalHolderModel>(itemView) {
    companion object {
        const val KEY_GOAL_TYPE_BELOW = "below"
    }

    private val binding: HolderNutritionGoalBinding = HolderNutritionGoalBinding.bind(itemView)
    override fun bindData(vModel: NutritionGoalHolderModel) {
        // toLong drops any fractional part before short-form formatting.
        val goalValString = StringUtil.formatValueToShortForm(vModel.nutritionGoal.goalValue.toLong())
        val eatenValString = StringUtil.formatValueToShortForm(vModel.nutritionGoal.metricValue.toLong())

        binding.vhNutritionGoalName.text = vModel.nutritionGoal.metricName

        binding.vhNutritionGoalDetail.text = if (vModel.nutritionGoal.goalType == KEY_GOAL_TYPE_BELOW) {
            context.getString(R.string.limit_to_new_line, goalValString + " " + vModel.nutritionGoal.unit)
        } else {
            context.getString(R.string.target_goal_new_line, goalValString + " " + vModel.nutritionGoal.unit)
        }

        binding.vhNutritionGoalContainer.setOnClickListener {
            vModel.onClick(vModel.nutritionGoal)
        }

        binding.vhNutritionGoalCircleView.setState(NutritionGoalCircleView.State.IN_PROGRESS)
        // This is eaten over goal; for example, 4000 eaten against 2000 gives 2, which shows OVER
        // for a limit and COMPLETE for a target.
        val isGoalMetTolerantly = (vModel.nutritionGoal.metricValue / vModel.nutritionGoal.goalValue)
        binding.vhNutritionGoalCircleView.apply {
            setState(
                when {
                    // Over a limit shows the warning mark; a limit ratio of exactly 1, such as 2000
                    // of 2000, stays IN_PROGRESS.
                    isGoalMetTolerantly > 1 && vModel.nutritionGoal.goalType == KEY_GOAL_TYPE_BELOW -> {
                        binding.vhNutritionGoalExclamationPoint.visibility = View.VISIBLE
                        NutritionGoalCircleView.State.OVER
                    }
                    // Targets complete at a ratio of 1 or more, so exactly meeting one counts,
                    // unlike a limit.
                    isGoalMetTolerantly >= 1 && vModel.nutritionGoal.goalType != KEY_GOAL_TYPE_BELOW -> {
                        binding.vhNutritionGoalExclamationPoint.visibility = View.INVISIBLE
                        NutritionGoalCircleView.State.COMPLETE
                    }
                    else -> {
                        // This branch takes limits at or under a ratio of 1 and targets under it;
                        // every branch sets the mark's visibility so an earlier binding's value is
                        // not left over.
                        binding.vhNutritionGoalExclamationPoint.visibility = View.INVISIBLE
                        NutritionGoalCircleView.State.IN_PROGRESS
                    }
                }
            )
        }

        // Guards against a non-positive goal: any positive intake then fills the circle fully, and
        // none leaves it empty.
        val progress = if (vModel.nutritionGoal.goalValue > 0) {
            (vModel.nutritionGoal.metricValue / vModel.nutritionGoal.goalValue).toFloat()
        } else if (vModel.nutritionGoal.metricValue > 0) {
            1f
        } else {
            0f
        }

        binding.vhNutritionGoalCircleView.setProgress(progress)
        binding.vhNutritionGoalCircleView.setValueText(eatenValString)
    }
}
