/*
 * Picks the goal-setting state that a DehydratedProgram's goal template calls for.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.goals.model.GoalState
import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.model.Result

class GoalStateResultMapper<T, R> : io.reactivex.functions.Function<Result<out T>, Result<GoalState>> {
    override fun apply(result: Result<out T>): Result<GoalState> =
            result.map {
                val program = it as DehydratedProgram
                // A null template throws here, and GoalTemplateFilter screens out null templates.
                val goalTemplate = program.goalTemplate!!
                // Sensitive templates need a coach, so the whole program is kept.
                if (goalTemplate.isSensitive()) GoalState.SetGoalWithCoach(program)
                else GoalState.SetGoal(goalTemplate)
            }
}
