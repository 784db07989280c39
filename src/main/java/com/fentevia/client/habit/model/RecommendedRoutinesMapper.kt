/*
 * Takes the routine from each recommendation and keeps list order, so an empty list maps to an
 * empty list.
 */
package com.fentevia.client.habit.model

internal object RecommendedRoutinesMapper :
    Function1<List<HabitRecommendation>, List<ServerRoutine>> {
    override fun invoke(recommendationsResult: List<HabitRecommendation>): List<ServerRoutine> =
        recommendationsResult.map { it.routine }
}
