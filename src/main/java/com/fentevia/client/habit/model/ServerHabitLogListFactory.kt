/*
 * Deferred builder that wraps each log fragment in a ServerHabitLog, giving one log per fragment
 * in order.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFakeLogFragment

internal class ServerHabitLogListFactory(
        private val listData: List<HabitInstanceFakeLogFragment>
) : () -> List<ServerHabitLog> {
    override fun invoke() =
            listData.map(::ServerHabitLog)
}
