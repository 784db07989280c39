/*
 * For a set of goals, loads server goal templates from the storage manager, maps them through
 * GoalTemplateListMapper built with those goals, and wraps each emission in Result.success.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.model.Result

import io.reactivex.Observable

import java.util.HashSet

internal class ServerGoalTemplatesSwitchMapper(private val goalManager: GoalManagerImp) : Function1<HashSet<Goal2>, Observable<Result<Result<List<GoalTemplate>>>>> {
    override fun invoke(it: HashSet<Goal2>): Observable<Result<Result<List<GoalTemplate>>>> {
        return goalManager.storageManager.getServerGoalTemplates2().map(GoalTemplateListMapper(it)).map { Result.success(it) }
    }
}
