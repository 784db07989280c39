/*
 * Wraps an ActionDataItem for a list adapter. The constructor picks a view type from the item's
 * concrete class and a layout from a coarser grouping, and passes both to BaseViewHolderModel.
 * createViewHolder inflates that layout into an ActionDataItemViewHolder, which hands binding and
 * clicks back to the item.
 */
package com.fentevia.client.home.view

import android.view.ViewGroup

import com.fentevia.client.customertasks.view.ActionDataItem
import com.fentevia.client.customertasks.view.AddToCalendarItem
import com.fentevia.client.customertasks.view.ConnectBelnovelItem
import com.fentevia.client.customertasks.view.ConsultationItem
import com.fentevia.client.customertasks.view.DailyBooleanTaskItem
import com.fentevia.client.customertasks.view.FoodItem
import com.fentevia.client.customertasks.view.GoalCreateActionItem
import com.fentevia.client.customertasks.view.IntroVideoItem
import com.fentevia.client.customertasks.view.MedicationWithTaskItem
import com.fentevia.client.customertasks.view.MetricGroupItem
import com.fentevia.client.customertasks.view.MetricGroupWithTaskItem
import com.fentevia.client.customertasks.view.ProgramUnitInstanceItem
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

/**
 * The two when expressions are independent. Each listed class gets its own view type, but several
 * classes share a layout: a MedicationWithTaskItem gets 2103 and a DailyBooleanTaskItem gets 2101,
 * yet both use the same layout. In each when, the first matching branch wins.
 */
class ActionDataItemHolderModel(val actionDataItem: ActionDataItem) : BaseViewHolderModel(
    // View type per item kind
    when (actionDataItem) {
        is DailyBooleanTaskItem -> 2101
        is FoodItem -> 2102
        is MedicationWithTaskItem -> 2103
        is MetricGroupItem -> 2104
        is MetricGroupWithTaskItem -> 2105
        is ProgramUnitInstanceItem -> 2106
        is AddToCalendarItem -> 2107
        is ConnectBelnovelItem -> 2108
        is ConsultationItem -> 2109
        is GoalCreateActionItem -> 2110
        is IntroVideoItem -> 2111
        // Catches ActionDataItem classes that aren't listed above
        else -> 2112
    },
    when (actionDataItem) {
        is DailyBooleanTaskItem,
        is MetricGroupWithTaskItem,
        is MedicationWithTaskItem -> {
            R.layout.action_metric_with_task_item_with_behavior
        }
        is MetricGroupItem -> {
            R.layout.action_metric_item_with_behavior
        }
        is FoodItem -> {
            R.layout.actions_food_item_with_behavior
        }
        is ProgramUnitInstanceItem -> {
            R.layout.actions_program_unit_instance_item
        }
        else -> {
            // Covers AddToCalendarItem, ConnectBelnovelItem, ConsultationItem,
            // GoalCreateActionItem, IntroVideoItem and any unlisted kind, so all of them share
            // this one layout.
            R.layout.actions_basic_item
        }
    }
) {
    override val objectIdentifier: String = actionDataItem.uniqueId

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        ActionDataItemViewHolder(parent.inflate(viewHolderResId))
}
