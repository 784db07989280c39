package com.fentevia.client.goals.model

import com.fentevia.client.model.Result

import java.util.HashSet

internal class GoalListTemplateMapper : Function1<Result<List<Goal2>>, Result<HashSet<Goal2>>> {
    override fun invoke(result: Result<List<Goal2>>): Result<HashSet<Goal2>> {
        // The user's goals as a set, to tell which goal templates are already in use.
        return result.map { it.toHashSet() }
    }
}
