/*
 * Models the screens a caller can switch between as a sealed hierarchy: parameterless screens are
 * singleton objects, and the rest are data classes holding that screen's arguments. Because the
 * class is sealed, a when over it can be checked for exhaustiveness.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.habit.model.Program

sealed class ProgramsScreen {
    data class ConditionScreen(val programContainer: ProgramContainer?) : ProgramsScreen()
    object HealthGoalScreen : ProgramsScreen()
    data class Surveys(val isFromBackPress: Boolean) : ProgramsScreen()
    data class LoadingScreen(val isCbtRejected: Boolean) : ProgramsScreen()
    data class ProgramOverview(val isCbtRejected: Boolean) : ProgramsScreen()
    /**
     * Data-class equality compares the program and all four flags, so two instances differing in
     * one flag are distinct screens.
     */
    data class ProgramDetails(
        val program: Program,
        val shouldCreateInstance: Boolean,
        val showSeeMoreOptions: Boolean,
        val isProgramDetailsV2: Boolean,
        val fromProgramOverview: Boolean
    ): ProgramsScreen()
    object StateSelection : ProgramsScreen()
    data class PostProgramSelectionSurvey(val program: Program) : ProgramsScreen()
    data class ProgramSelectionCongratsPromptFragment(val program: Program) : ProgramsScreen()
    data class CrisisPrompt(val crisisProgramUrn: String) : ProgramsScreen()
    data class SelectionFinished(val program: Program?) : ProgramsScreen()
    object ProgramErrorFragment : ProgramsScreen()
    /**
     * Inside this class, Nothing names this object, so Kotlin's built-in Nothing type must be
     * written as kotlin.Nothing here.
     */
    object Nothing : ProgramsScreen()
    object BackFinish: ProgramsScreen()
}
