/*
 * Sealed goal states: loading, an error, setting a goal from a template or a program, or holding a
 * goal history.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.journey.model.JourneyGoalTemplate

sealed class GoalState {
    public class Error(val exception: Throwable) : GoalState() {
        /**
         * Wraps a plain message in an Exception so every error carries a Throwable.
         */
        constructor(message: String) : this(java.lang.Exception(message))
    }
    public data class SetGoal(
        val goalTemplate: JourneyGoalTemplate
    ) : GoalState()
    public data class SetGoalWithCoach(
        val program: DehydratedProgram
    ) : GoalState() {
        val leaderTitle: String
            get() = program.leaderTitle
    }
    public data class HasGoal<T:GoalHistory> (val goal: T) : GoalState()
    object LoadingGoal : GoalState() {
        override fun toString(): String {
            // Gives the singleton a readable name, as plain objects lack data-class toString.
            return LoadingGoal::class.java.name
        }
    }
}
