/*
 * Turns dehydrated action templates into full ones by calling the goal manager's hydrate on each,
 * keeping order and size.
 */
package com.fentevia.client.goals.model

class ActionTemplatesHydrator(private val goalManager: GoalManagerImp) : Function1<List<GoalActionTemplateDehydrated>, List<GoalActionTemplate>> {
    override fun invoke(it: List<GoalActionTemplateDehydrated>): List<GoalActionTemplate> {
        return it.map {
            goalManager.hydrate(it)
        }
    }
}
