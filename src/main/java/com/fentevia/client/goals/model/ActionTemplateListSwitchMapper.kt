/*
 * For a set of goal templates, fetches all action templates, passes each emitted list through
 * GoalActionTemplateListMapper built from that set, and wraps the outcome in Result.success.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.model.Result

import io.reactivex.Observable

import java.util.HashSet

internal class ActionTemplateListSwitchMapper(private val goalManager: GoalManagerImp) : Function1<HashSet<GoalTemplate>, Observable<Result<List<GoalActionTemplate>>>> {
    override fun invoke(it: HashSet<GoalTemplate>): Observable<Result<List<GoalActionTemplate>>> {
        return goalManager.getAllActionTemplateList().map(GoalActionTemplateListMapper(it)).map { Result.success(it) }
    }
}
