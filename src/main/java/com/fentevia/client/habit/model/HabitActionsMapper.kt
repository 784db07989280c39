/*
 * Builds one ServerHabitAction per item from that item's habit action fragment, keeping item
 * order; no items yields an empty list.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.GetHabitActionsQuery

internal class HabitActionsMapper(
        private val data: GetHabitActionsQuery.HabitActions
): () -> List<ServerHabitAction> {
    override fun invoke(): List<ServerHabitAction> {
        return data.items().map { ServerHabitAction(it.fragments().habitActionFragment()) }
    }
}
