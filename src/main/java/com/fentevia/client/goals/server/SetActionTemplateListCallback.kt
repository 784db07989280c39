package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalActionTemplateDehydrated

import org.joda.time.DateTime

/**
 * Stores the fetched [List] of [GoalActionTemplateDehydrated] and caches it with the current time.
 * **/
class SetActionTemplateListCallback(
        private val manager: GoalsStorageManagerImp
) : (List<GoalActionTemplateDehydrated>) -> Unit {

    override fun invoke(list: List<GoalActionTemplateDehydrated>) {
        manager.apply {
            // Both fields get the same list instance.
            _goalActionTemplateList = list
            // The cache's age counts from when this list arrived, via DateTime.now().
            goalActionTemplateCache = ExpirableList(DateTime.now(), list)
        }
    }
}
