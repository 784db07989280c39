package com.fentevia.client.goals.model

/**
 * What the goal overview shows: the template choice or goal creation when no program goal is set,
 * a prompt to contact the coach for a sensitive goal, or the error state when loading failed.
 */
enum class ScreenState {
    CHOOSE_GOAL_TEMPLATE,
    CREATE_GOAL,
    CONTACT_COACH,
    ERROR
}
