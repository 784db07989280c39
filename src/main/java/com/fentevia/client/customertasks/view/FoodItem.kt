/*
 * Home-tab row for a food metric group that shows an add state and sends taps either to the
 * behavior home or to a meal picker. bindView stores the binding and sets the progress circle to
 * ADD. onClick checks which view was tapped. The picker sheet hands a chosen row index back to
 * clickAction, which turns it into a meal type and opens the food journal.
 */
package com.fentevia.client.customertasks.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.type.MealType
import com.fentevia.client.util.BottomSheetWithOptionalTitle
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionsFoodItemWithBehaviorBinding

class FoodItem(
    foodMetric: Metric
) : ActionDataItem() {
    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.METRIC_GROUP
    override val actionName: String = foodMetric.group
    /**
     * Always false, whatever food has been logged.
     */
    override fun isComplete(): Boolean = false
    /**
     * The metric's resource URI serves as the row's unique id.
     */
    override val uniqueId: String = foodMetric.resourceURI

    /**
     * Assigned on each bindView call, so reading it before the first bind throws.
     */
    private lateinit var binding: ActionsFoodItemWithBehaviorBinding

    override fun bindView(view: View) {
        // The base class binding runs before this row sets its own views.
        super.bindView(view)
        binding = ActionsFoodItemWithBehaviorBinding.bind(view)
        binding.progressCircle.setState(DayProgressCircleView.State.ADD)
    }

    override fun createUnboundView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.actions_food_item_with_behavior, parent, false)

    override fun onClick(view: View) {
        // Taps on the dashboard container open the behavior home. Any other view, including the
        // row itself, opens the meal picker.
        if (view.id == R.id.behavior_home_view_dashboard_container) {
            actionsState.showBehaviorHome(behaviorMetricGroup)
        } else {
            val context = view.context
            showFoodLogger(context)
        }
    }

    private fun showFoodLogger(context: Context) {

        val title = context.getString(R.string.nutrition_sheet_title)
        val breakfast = context.getString(R.string.meal_type_breakfast)
        val lunch = context.getString(R.string.meal_type_lunch)
        val dinner = context.getString(R.string.meal_type_dinner)
        val snack = context.getString(R.string.meal_type_snack)

        // clickAction reads indices 0 to 3 as breakfast, lunch, dinner and snack, the same order
        // as this list, so reordering one means reordering the other.
        BottomSheetWithOptionalTitle(
            title,
            listOf(breakfast, lunch, dinner, snack),
            ::clickAction,
            actionsState.eventTracker,
            context
        ).show()
    }

    private fun clickAction(itemPosition: Int) {

        // Any index outside 0..3 matches no branch and does nothing.
        when (itemPosition) {
            0 -> {
                actionsState.showFoodJournal(MealType.BREAKFAST)
            }
            1 -> {
                actionsState.showFoodJournal(MealType.LUNCH)
            }
            2 -> {
                actionsState.showFoodJournal(MealType.DINNER)
            }
            3 -> {
                actionsState.showFoodJournal(MealType.SNACK)
            }
        }
    }
}
