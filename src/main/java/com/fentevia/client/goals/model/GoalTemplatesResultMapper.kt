/*
 * Converts a Result of goals into a Result of a goal template set by applying GoalsToTemplateSet
 * through Result.map.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.model.Result

import java.util.HashSet

internal class GoalTemplatesResultMapper : Function1<Result<List<Goal2>>, Result<HashSet<GoalTemplate>>> {
    override fun invoke(result: Result<List<Goal2>>): Result<HashSet<GoalTemplate>> {
        return result.map(GoalsToTemplateSet())
    }

}
