/*
 * Pulls the habit instance fragment out of an update-habit-instance mutation response, going
 * through habits, then updateHabitInstance, then its fragments.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment
import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitInstanceMutation

class UpdateHabitDataFragmentMapper : (UpdateHabitInstanceMutation.Data) -> HabitInstanceFragment {
    override fun invoke(it: UpdateHabitInstanceMutation.Data): HabitInstanceFragment {
        return it.habits().updateHabitInstance().fragments().habitInstanceFragment()
    }
}
