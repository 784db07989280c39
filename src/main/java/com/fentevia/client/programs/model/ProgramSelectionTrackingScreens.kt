/*
 * Collects tracking screen names for the program selection flow, from US state choice and program
 * details through surveys, loading, errors, crisis line, health goal and health conditions.
 */
package com.fentevia.client.programs.model

object ProgramSelectionTrackingScreens {
    const val US_STATE_SELECTION = "us_state_selection"
    const val PROGRAM_SELECTION = "program_selection"
    const val ADD_PROGRAM_ERROR = "add_program_error"
    const val GROUP_PROGRAM_DETAIL = "group_program_detail"
    const val PROGRAM_DETAIL = "program_detail"
    const val PROGRAM_WELCOME = "program_welcome"
    const val SURVEY = "survey"
    const val PROGRAM_LOADING = "program_loading"
    const val CRISIS_LINE = "crisis_line"
    const val PREDIABETES_SURVEY = "pre_diabetes_survey"
    const val HEALTH_GOAL = "health_goal"
    const val HEALTH_CONDITIONS = "health_conditions"
}
