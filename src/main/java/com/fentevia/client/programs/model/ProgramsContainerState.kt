/*
 * Declares what a programs-container view model offers on top of BaseViewModel. Read-only flags
 * and nullable programs describe what to show. screenStream and programsNetworkResultObservable
 * emit screens and network outcomes as Observables. The functions are callbacks for navigation,
 * loading, surveys, back presses and condition updates. Only programSelectionState and
 * scheduleConsultCoachUuid are mutable, so callers can write them back.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.programs.viewmodel.SelectableCondition
import com.fentevia.client.questionnaire.view.QuestionnaireActivity

import io.reactivex.Observable

interface ProgramsContainerState : BaseViewModel {
    val addProgramFlowType : AddProgramFlowType

    val skipScreening: Boolean

    var programSelectionState: ProgramSelectionState?

    val showStateSelection: Boolean

    val showPhqGadSurvey: Boolean

    val showPostProgramSelectionPhqGadSurvey: Boolean

    val showPreDiabetesSurvey: Boolean

    var scheduleConsultCoachUuid: String?

    val screenStream: Observable<ProgramsScreen>

    val crisisProgram: Program?

    val selectedProgram: Program?

    val programsNetworkResultObservable: Observable<Result<Unit>>

    fun onCongratsPromptDisplayed()

    fun navigateToScreenAfterStateSelection()

    fun navigateToScreenAfterCrisisProgramSelection(program: Program)

    fun navigateToScreenAfterJoiningProgram(program: Program)

    fun navigateToDeferredProgramCreationScreen(program: Program)

    fun showProgramDetailsFromProgramOverview(program: Program)

    /**
     * Both arguments are nullable, so implementations must handle a missing questionnaire result
     * or crisis program URN. The post-selection callback below takes the same pair.
     */
    fun onPreProgramSelectionSurveysFinished(questionnaireResult: QuestionnaireActivity.Companion.CBTQuestionnaireResult?, crisisProgramUrn: String?)

    fun onPostProgramSelectionSurveyFinished(questionnaireResult: QuestionnaireActivity.Companion.CBTQuestionnaireResult?, crisisProgramUrn: String?)

    fun onLoadingFinished(programs: Programs, cbtRejectedError: Boolean)

    fun onBackPressed()

    fun onSeeMoreOptions()

    fun onHealthGoalUpdated()

    fun onHealthConditionsBeforeProgramSelectionUpdated(conditions: List<SelectableCondition>)
}
