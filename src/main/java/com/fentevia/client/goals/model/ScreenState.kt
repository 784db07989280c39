package com.fentevia.client.goals.model

/**
 * What the goals screen shows for the program goal.
 * - SHOW_GOAL: a program goal is set; the overview shows it.
 * - CHOOSE_GOAL_TEMPLATE: no program goal yet, and the user picks one of several templates.
 * - CREATE_GOAL: no program goal yet, and there is one template, so the chooser is skipped.
 * - CONTACT_COACH: no program goal yet, and the program's goal is sensitive: the coach sets it.
 * - ERROR: the goals could not be loaded.
 */
enum class ScreenState {
    SHOW_GOAL,
    CHOOSE_GOAL_TEMPLATE,
    CREATE_GOAL,
    CONTACT_COACH,
    ERROR
}
