/*
 * Drives the screen-by-screen navigation of a program-selection flow by pushing ProgramsScreen
 * values into one BehaviorSubject that the UI observes. Flags fixed at construction, from the
 * paying organization and the flow type, decide whether surveys and state selection appear. Back
 * presses are turned into the previous screen by looking at the current screen, and the result is
 * fed back into the same subject. A stack of program-details screens tracks which program is
 * selected. For SpecificAdditionalProgram, subscribe() must be called to load the programs and
 * open the target program, and dispose() ends that load.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.Programs
import com.fentevia.client.habit.model.showSeeMoreOptions
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.viewmodel.SelectableCondition
import com.fentevia.client.questionnaire.view.QuestionnaireActivity
import com.fentevia.client.util.logError
import com.fentevia.midtier_android.midTierOperations.type.ProgramCategory
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.collections.ArrayDeque

class ProgramsContainerStateImp(
	override val addProgramFlowType: AddProgramFlowType,
	private val programsRxManager: ProgramsRxManager,
	private val experimentClient: ExperimentClient,
	private val payingOrganization: PayingOrganization?,
	override val skipScreening: Boolean
) : ProgramsContainerState {
	override val showPreDiabetesSurvey: Boolean
	override val showPhqGadSurvey: Boolean
	override val showStateSelection: Boolean
	private val showPreProgramSelectionSurveys: Boolean

	init {
		// A null organization yields false through the == true comparison, so no survey is shown.
		showPreDiabetesSurvey = payingOrganization?.isPreDiabetesRequired == true && !addProgramFlowType.isAddingProgram()
		// && binds tighter than ||, so skipScreening only suppresses the survey in the
		// AdditionalProgram case; onboarding shows it whenever the organization requires it.
		showPhqGadSurvey =
			payingOrganization?.isPhqGadRequired == true &&
				(addProgramFlowType is AddProgramFlowType.Onboarding ||
					addProgramFlowType is AddProgramFlowType.AdditionalProgram && !skipScreening)

		showStateSelection = !addProgramFlowType.isAddingProgram()

		// When true, the Surveys screen is the place to return to before program selection, and it
		// is the first screen of an additional-program flow.
		showPreProgramSelectionSurveys =
			showPreDiabetesSurvey || showPhqGadSurvey
	}

	/**
	 * The top entry supplies selectedProgram. Entries are pushed by navigateForwardProgramDetails,
	 * popped by back from a details screen, and cleared when a CBT result is rejected.
	 */
	private val programDetailsStack = ArrayDeque<ProgramsScreen.ProgramDetails>()

	/**
	 * Back presses are only signalled here; the second init block maps each one to the screen to
	 * show.
	 */
	private val backButtonSubject: Subject<Unit> = PublishSubject.create()

	override var programSelectionState: ProgramSelectionState? = null
	override var crisisProgram: Program? = null
	override var scheduleConsultCoachUuid: String? = null

	/**
	 * Null when no details screen is stacked and no crisis program was chosen, which makes the !!
	 * reads below throw.
	 */
	override val selectedProgram: Program?
		get() = (programDetailsStack.lastOrNull()?.program ?: crisisProgram)

	/**
	 * The screen to return to when backing out of program selection
	 * (program details or program overview).
	 */
	private val screenBeforeProgramSelection: ProgramsScreen
		get() = if (showPreProgramSelectionSurveys) {
			// isFromBackPress marks a return to the surveys rather than a first visit.
			ProgramsScreen.Surveys(isFromBackPress = true)
		} else if (addProgramFlowType is AddProgramFlowType.AdditionalProgram) {
			ProgramsScreen.BackFinish
		} else {
			ProgramsScreen.HealthGoalScreen
		}

	/**
	 * SpecificAdditionalProgram starts with no screen at all, and only subscribe() emits its first
	 * one: the program's details, or BackFinish if the URN is not found.
	 */
	internal val screenStreamSubject: BehaviorSubject<ProgramsScreen> = when (addProgramFlowType) {
		AddProgramFlowType.Onboarding -> BehaviorSubject.createDefault(ProgramsScreen.ConditionScreen(null))
		AddProgramFlowType.AdditionalProgram -> {
			if (showPreProgramSelectionSurveys) {
				BehaviorSubject.createDefault(ProgramsScreen.Surveys(isFromBackPress = false))
			} else {
				BehaviorSubject.createDefault(ProgramsScreen.LoadingScreen(isCbtRejected = false))
			}
		}
		is AddProgramFlowType.SpecificAdditionalProgram -> {
			BehaviorSubject.create()
		}
	}

	override val screenStream: Observable<ProgramsScreen> = screenStreamSubject.hide()

	/**
	 * Only subscribe() writes here, so this stays silent in every other flow type.
	 */
	internal val programsNetworkResultSubject: BehaviorSubject<Result<Unit>> = BehaviorSubject.create()
	override val programsNetworkResultObservable: Observable<Result<Unit>> = programsNetworkResultSubject.hide()

	private val disposables = CompositeDisposable()

	init {
		// withLatestFrom pairs each back press with the current screen and drops back presses made
		// before any screen exists. The mapped screen is emitted into screenStreamSubject, so it
		// becomes the current screen for the next back press.
		backButtonSubject.withLatestFrom(screenStreamSubject) { _, screen ->
			when (screen) {
				is ProgramsScreen.Surveys -> {
					if (addProgramFlowType == AddProgramFlowType.AdditionalProgram) {
						ProgramsScreen.BackFinish
					} else {
						ProgramsScreen.HealthGoalScreen
					}
				}
				is ProgramsScreen.ProgramDetails -> {
					// The pop happens before the target is chosen, so selectedProgram already
					// points at the previous details entry, if there is one.
					programDetailsStack.removeLast()
					if (addProgramFlowType is AddProgramFlowType.SpecificAdditionalProgram) {
						ProgramsScreen.BackFinish
					} else if (screen.fromProgramOverview) {
						ProgramsScreen.ProgramOverview(isCbtRejected = false)
					} else {
						screenBeforeProgramSelection
					}
				}
				is ProgramsScreen.ConditionScreen -> ProgramsScreen.Nothing
				is ProgramsScreen.ProgramOverview -> {
					programSelectionState = null
					// Clearing programSelectionState drops the overview's selection. If a details
					// screen is still stacked, for example one opened directly and then left
					// through see-more-options, back returns to it.
					programDetailsStack.lastOrNull() ?: screenBeforeProgramSelection
				}
				is ProgramsScreen.StateSelection -> {
					if (crisisProgram == null) {
						// Without a crisis program, state selection was reached from a details
						// screen, so back shows that screen again; last() throws if the stack is
						// empty.
						programDetailsStack.last()
					} else {
						ProgramsScreen.Nothing
					}
				}
				is ProgramsScreen.PostProgramSelectionSurvey -> {
					if (showStateSelection) {
						ProgramsScreen.StateSelection
					} else {
						programDetailsStack.last()
					}
				}
				is ProgramsScreen.HealthGoalScreen -> ProgramsScreen.ConditionScreen(null)
				is ProgramsScreen.LoadingScreen -> {
					// Without surveys, an additional-program flow begins at loading, so backing
					// out ends the flow; otherwise it goes back to the health goal.
					if (addProgramFlowType is AddProgramFlowType.AdditionalProgram && !showPreProgramSelectionSurveys) {
						ProgramsScreen.BackFinish
					} else {
						ProgramsScreen.HealthGoalScreen
					}
				}
				is ProgramsScreen.ProgramErrorFragment -> ProgramsScreen.BackFinish
				else -> ProgramsScreen.Nothing
			}
		}.subscribe(screenStreamSubject)
	}

	/**
	 * To be called when screens should go to the next step in the flow after state selection.
	 */
	override fun navigateToScreenAfterStateSelection() {
		val program = selectedProgram!!

		// A crisis program takes precedence over the selected regular program.
		if (crisisProgram != null) {
			screenStreamSubject.onNext(ProgramsScreen.SelectionFinished(crisisProgram))
		} else if (showPostProgramSelectionPhqGadSurvey) {
			screenStreamSubject.onNext(ProgramsScreen.PostProgramSelectionSurvey(program))
		} else {
			joinProgram()
		}
	}

	/**
	 * To be called when screens should go to the next step in the flow after crisis program selection.
	 */
	override fun navigateToScreenAfterCrisisProgramSelection(program: Program) {
		// Storing it makes selectedProgram fall back to this program and makes back from state
		// selection do nothing.
		crisisProgram = program
		if (showStateSelection) {
			screenStreamSubject.onNext(ProgramsScreen.StateSelection)
		} else {
			screenStreamSubject.onNext(ProgramsScreen.SelectionFinished(program))
		}
	}

	/**
	 * To be called when the screens should go to the next step after joining a program.
	 */
	override fun navigateToScreenAfterJoiningProgram(program: Program) {
		screenStreamSubject.onNext(ProgramsScreen.ProgramSelectionCongratsPromptFragment(program))
	}

	/**
	 * To be called when we should navigate to a program creation screen that's deferred until the end of the program submission flow.
	 */
	override fun navigateToDeferredProgramCreationScreen(program: Program) {
		if (showStateSelection) {
			screenStreamSubject.onNext(ProgramsScreen.StateSelection)
		} else if (showPostProgramSelectionPhqGadSurvey) {
			screenStreamSubject.onNext(ProgramsScreen.PostProgramSelectionSurvey(program))
		} else {
			// No screen is emitted here, so the flow stays on the current screen.
			logError(Throwable("Called with incorrect state"))
		}
	}

	/**
	 * Shown only for anxiety and depression programs, and only if the survey did not already run
	 * before selection and screening is not skipped.
	 */
	override val showPostProgramSelectionPhqGadSurvey: Boolean
		get() {
			val program = selectedProgram!!

			return program.category == ProgramCategory.ANXIETYANDDEPRESSION &&
				!showPhqGadSurvey &&
				!skipScreening
		}

	/**
	 * This pushes a second copy of the top details entry with shouldCreateInstance set, so back
	 * from it pops only the copy and leaves the original entry.
	 */
	private fun joinProgram() {
		navigateForwardProgramDetails(
			programDetailsStack.last().copy(shouldCreateInstance = true)
		)
	}

	override fun onSeeMoreOptions() {
		screenStreamSubject.onNext(ProgramsScreen.ProgramOverview(isCbtRejected = false))
	}

	override fun onPreProgramSelectionSurveysFinished(
		questionnaireResult: QuestionnaireActivity.Companion.CBTQuestionnaireResult?,
		crisisProgramUrn: String?
	) {
		// A Crisis result requires a non-null URN; any other result, including null, goes on to
		// loading programs.
		if (questionnaireResult == QuestionnaireActivity.Companion.CBTQuestionnaireResult.Crisis) {
			showCrisisPrompt(crisisProgramUrn!!)
		} else {
			screenStreamSubject.onNext(ProgramsScreen.LoadingScreen(isCbtRejected = false))
		}
	}

	override fun onHealthGoalUpdated() {
		val nextStep: ProgramsScreen = if (showPreProgramSelectionSurveys) {
			ProgramsScreen.Surveys(isFromBackPress = false)
		} else {
			ProgramsScreen.LoadingScreen(isCbtRejected = false)
		}
		screenStreamSubject.onNext(nextStep)
	}

	override fun onLoadingFinished(programs: Programs, cbtRejectedError: Boolean) {
		// An empty list ends an additional-program flow with an error screen; other flows still
		// show the overview.
		if (programs.programs.isEmpty()) {
			if (addProgramFlowType is AddProgramFlowType.AdditionalProgram) {
				screenStreamSubject.onNext(ProgramsScreen.ProgramErrorFragment)
			} else {
				screenStreamSubject.onNext(
					ProgramsScreen.ProgramOverview(
						isCbtRejected = false,
					)
				)
			}
		} else if (programs.goStraightToDetailsPage) {
			// Only the first program is opened, marked preselected, with the V2 details layout.
			val program = programs.programs.first().copy(isPreselected = true)
			val showSeeMoreOptions = programs.showSeeMoreOptions()
			navigateForwardProgramDetails(
				ProgramsScreen.ProgramDetails(
					program,
					shouldCreateInstance = false,
					showSeeMoreOptions,
					isProgramDetailsV2 = true,
					fromProgramOverview = false
				)
			)
		} else {
			screenStreamSubject.onNext(ProgramsScreen.ProgramOverview(cbtRejectedError))
		}
	}

	override fun onBackPressed() {
		backButtonSubject.onNext(Unit)
	}

	override fun onCongratsPromptDisplayed() {
		// selectedProgram may be null here, in which case SelectionFinished carries null.
		screenStreamSubject.onNext(ProgramsScreen.SelectionFinished(selectedProgram))
	}

	override fun onHealthConditionsBeforeProgramSelectionUpdated(conditions: List<SelectableCondition>) {
		screenStreamSubject.onNext(ProgramsScreen.HealthGoalScreen)
	}

	override fun onPostProgramSelectionSurveyFinished(
		questionnaireResult: QuestionnaireActivity.Companion.CBTQuestionnaireResult?,
		crisisProgramUrn: String?
	) {
		val program = selectedProgram!!
		when {
			questionnaireResult == QuestionnaireActivity.Companion.CBTQuestionnaireResult.Crisis -> {
				showCrisisPrompt(crisisProgramUrn!!)
			}
			questionnaireResult == QuestionnaireActivity.Companion.CBTQuestionnaireResult.Accepted -> {
				joinProgram()
			}
			// Programs outside anxiety and depression are joined whatever the questionnaire
			// returned, including a null result.
			program.category != ProgramCategory.ANXIETYANDDEPRESSION -> {
				joinProgram()
			}
			else -> {
				// need to go back to loading screen
				programDetailsStack.clear()
				// For an anxiety or depression program that was neither accepted nor in crisis,
				// the stack is emptied and programs reload with isCbtRejected set.
				screenStreamSubject.onNext(ProgramsScreen.LoadingScreen(isCbtRejected = true))
			}
		}
	}

	override fun showProgramDetailsFromProgramOverview(program: Program) {
		// fromProgramOverview set to true makes back from this screen return to the overview.
		navigateForwardProgramDetails(
			ProgramsScreen.ProgramDetails(
				program,
				shouldCreateInstance = false,
				showSeeMoreOptions = false,
				isProgramDetailsV2 = false,
				fromProgramOverview = true
			)
		)
	}

	private fun showCrisisPrompt(crisisProgramUrn: String) {
		screenStreamSubject.onNext(ProgramsScreen.CrisisPrompt(crisisProgramUrn))
	}

	internal fun navigateForwardProgramDetails(result: ProgramsScreen.ProgramDetails) {
		// Pushing before emitting makes sure observers that read selectedProgram when the screen
		// arrives see the new program.
		programDetailsStack.addLast(result)
		screenStreamSubject.onNext(result)
	}

	override fun subscribe() {
		// Other flow types load nothing here.
		if (addProgramFlowType is AddProgramFlowType.SpecificAdditionalProgram) {
			val programUrn = addProgramFlowType.programUrn
			// takeUntil keeps the first result whose isEmpty() is false and then completes, so a
			// later emission cannot push a second details screen.
			disposables.add(
				programsRxManager.getProgramsForUser(false)
					.takeUntil { !it.isEmpty() }
					.subscribeBy(
						onError = { error ->
							programsNetworkResultSubject.onNext(Result.failure(error))
						},
						onNext = { result ->
							programsNetworkResultSubject.onNext(result.map {})
							result.bind(
								success = { programs ->
									programs.programs.firstOrNull { it.urn.urn == programUrn }
										?.let { program ->
											navigateForwardProgramDetails(
												ProgramsScreen.ProgramDetails(
													program.copy(isPreselected = true),
													shouldCreateInstance = false,
													showSeeMoreOptions = false,
													isProgramDetailsV2 = false,
													fromProgramOverview = false
												)
											)
										} ?: run {
										// If no program matches the URN, the failure is reported
										// first and then the flow closes.
										programsNetworkResultSubject.onNext(Result.failure("program not found for URN: $programUrn"))
										screenStreamSubject.onNext(ProgramsScreen.BackFinish)
									}
								},
								failure = { error ->
									programsNetworkResultSubject.onNext(Result.failure(error))
								}
							)
						}
					)
			)
		}
	}

	override fun dispose() {
		// clear() disposes the load subscription, and the container can still be subscribed again.
		disposables.clear()
	}
}
