/*
 * Wraps a habit instance log fragment from the server in a ServerHabitLog.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceLogFragment

class UpdateHabitLogFragmentMapper : Function1<HabitInstanceLogFragment, ServerHabitLog> {

    override fun invoke(habitLogFragment: HabitInstanceLogFragment): ServerHabitLog {
        return ServerHabitLog(habitLogFragment)
    }
}
