/*
 * Handles the result of a habit data point edit: a failure shows a short toast, and then, whether
 * the edit succeeded or failed, the result and its habit summary go to the fragment to update the
 * completion state.
 */
package com.fentevia.client.now.view

import android.widget.Toast
import com.fentevia.client.habit.model.HabitSummary
import com.fentevia.client.model.Result
import com.fentevia.healthcoach.R

internal class HabitSummaryPairHandler(private val fragment: NowTabFragment) : (Pair<Result<Unit>, HabitSummary>) -> Unit {
    override fun invoke(pairData: Pair<Result<Unit>, HabitSummary>) {
        pairData.first.bind({}, failure = {
            Toast.makeText(
                    fragment.context,
                    R.string.unable_to_edit_data_points,
                    Toast.LENGTH_SHORT
            ).show()
        })

        fragment.updateHabitSummaryCompletionState(
                pairData.first,
                pairData.second
        )
    }
}
