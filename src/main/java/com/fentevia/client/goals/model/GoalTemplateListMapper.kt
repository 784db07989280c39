package com.fentevia.client.goals.model

import com.fentevia.client.model.Result

import java.util.HashSet

/**
 * The server's goal templates less those that one of [goals] already uses (matched by uuid).
 */
internal class GoalTemplateListMapper(private val goals: HashSet<Goal2>) :
    Function1<Result<List<GoalTemplateImp>>, Result<List<GoalTemplate>>> {
    override fun invoke(result: Result<List<GoalTemplateImp>>): Result<List<GoalTemplate>> {
        val usedUuids = goals.map { it.goalTemplate.uuid }.toSet()
        return result.map { templates -> templates.filter { it.uuid !in usedUuids } }
    }
}
