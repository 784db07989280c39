package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.RemoveHabitInstanceMutation

/**
 * Maps the [RemoveHabitInstanceMutation.Data] to [Unit].
 */
class RemoveHabitInstanceMapper : Function1<RemoveHabitInstanceMutation.Data, Unit> {
    /**
     * The mutation's response data is ignored; every response maps to Unit.
     */
    override fun invoke(data: RemoveHabitInstanceMutation.Data) {
        // do nothing
    }
}
