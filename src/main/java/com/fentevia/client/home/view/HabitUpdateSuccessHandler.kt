/*
 * On success, calls onUpdateHabitLogSuccess on the owner with the habit summary and holder model
 * captured when this handler was built.
 */
package com.fentevia.client.home.view

import com.fentevia.client.habit.model.HabitSummary

private class HabitUpdateSuccessHandler(
    private val owner: HomeTabFragment,
    private val habitSummary: HabitSummary,
    private val habitHolderModel: HabitHolderModel
): (Unit) -> Unit {
    override fun invoke(result: Unit) {
        owner.onUpdateHabitLogSuccess(habitSummary, habitHolderModel)
    }
}
