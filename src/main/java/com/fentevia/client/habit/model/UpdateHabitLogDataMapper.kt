/*
 * Takes the habit instance log fragment out of the update-habit-instance-log mutation response,
 * and its output type is the input of UpdateHabitLogFragmentMapper.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceLogFragment
import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitInstanceLogMutation

class UpdateHabitLogDataMapper : Function1<UpdateHabitInstanceLogMutation.Data, HabitInstanceLogFragment> {

    override fun invoke(data: UpdateHabitInstanceLogMutation.Data): HabitInstanceLogFragment {
        return data.habits().updateHabitInstanceLog().fragments().habitInstanceLogFragment()
    }
}
