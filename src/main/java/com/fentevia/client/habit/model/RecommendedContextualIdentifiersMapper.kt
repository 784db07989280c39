/*
 * Reduces recommendations to their contextual identifiers, one per recommendation in the same
 * order, with duplicates kept as they are.
 */
package com.fentevia.client.habit.model

internal object RecommendedContextualIdentifiersMapper : (List<HabitRecommendation>) -> List<ServerContextualIdentifier> {
    override fun invoke(habitRecommendationsResult: List<HabitRecommendation>): List<ServerContextualIdentifier> {
        return habitRecommendationsResult.map {
            it.contextualIdentifier
        }
    }
}
