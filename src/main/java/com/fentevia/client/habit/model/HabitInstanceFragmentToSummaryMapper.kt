/*
 * Wraps a habit instance fragment in a new HabitSummaryImp by passing it to that constructor.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment

class HabitInstanceFragmentToSummaryMapper : (HabitInstanceFragment) -> HabitSummaryImp {
    override fun invoke(it: HabitInstanceFragment): HabitSummaryImp {
        return HabitSummaryImp(it)
    }
}
