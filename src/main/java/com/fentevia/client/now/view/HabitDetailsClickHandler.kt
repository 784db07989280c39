/*
 * Forwards a habit detail click to the fragment's click subject, pairing the clicked urn with the
 * habit summary and list index captured at construction.
 */
package com.fentevia.client.now.view

import com.fentevia.client.habit.model.HabitSummaryImp

internal class HabitDetailsClickHandler(
        private val habitSummary: HabitSummaryImp,
        private val listIndex: Int,
        private val fragment: NowTabFragment
) : (String) -> Unit {
    override fun invoke(urn: String) {
        fragment.habitDetailsClickSubject.onNext(
                Triple(
                        urn,
                        habitSummary,
                        listIndex
                )
        )
    }
}
