/*
 * Two display states for a goal-creation task, chosen by GoalCreateTask.goalState.
 */
package com.fentevia.client.customertasks.model

enum class State {
    COMPLETE,
    IN_PROGRESS,
    ;
}
