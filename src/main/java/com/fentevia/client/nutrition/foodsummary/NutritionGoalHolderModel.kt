/*
 * Holds one daily nutrition goal and its click callback as a row model. It inflates
 * holder_nutrition_goal in the given parent and wraps the view in a NutritionGoalViewHolder, which
 * reads this model back in bindData. The goal's goalUrn serves as the row's object identifier.
 */
package com.fentevia.client.nutrition.foodsummary

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.extensions.inflate
import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class NutritionGoalHolderModel(val nutritionGoal: SingleDayMetricGoal, val onClick: (SingleDayMetricGoal) -> Unit = {}) : BaseViewHolderModel(1303, R.layout.holder_nutrition_goal) {
    override val objectIdentifier: String? get() = nutritionGoal.goalUrn

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflatedView = parent.inflate(viewHolderResId)
        return NutritionGoalViewHolder(inflatedView)
    }

    var isAlone: Boolean = false

    // Identity is the goal only; the click handler is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionGoalHolderModel) return false
        return nutritionGoal == other.nutritionGoal
    }

    // The hash follows the goal alone, matching equals, so equal models hash alike.
    override fun hashCode(): Int = nutritionGoal.hashCode()
}
