/*
 * Hosts the program-selection flow and turns the decisions of ProgramsContainerState into screens.
 * onCreate picks a flow type from the launch intent, builds NewProgramsComponent, injects this
 * activity and subscribes the state. After that, the state's screenStream drives navigation: each
 * ProgramsScreen either swaps a fragment in one container, launches a questionnaire activity, or
 * finishes with a Program result. Survey outcomes and back presses go back into the state rather
 * than being handled here, while a separate network-result stream shows or hides a spinner and
 * reports errors as toasts.
 */
package com.fentevia.client.programs.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.transition.AutoTransition
import com.braze.models.outgoing.BrazeProperties
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.habit.model.Program
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.AddProgramFlowType
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.programs.model.ProgramsScreen
import com.fentevia.client.questionnaire.view.QuestionnaireActivity
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.logError
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityProgramsContainerBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ProgramsContainerActivity : VidaSecureActivity(), ActivityComponentProvider<com.fentevia.client.programs.NewProgramsComponent>{

    companion object {
        private const val KEY_PROGRAM = "KEY_PROGRAM"
        private const val KEY_PAYING_ORG = "KEY_PAYING_ORG"

        /**
         * Reads the result that finishWithData writes, and returns null when the intent, the extra
         * or a Program-typed value is missing.
         */
        fun getProgram(intent: Intent?): Program? {
            return intent?.getSerializableExtra(KEY_PROGRAM)?.let { it as? Program }
        }

        /**
         * A null organization is allowed, because onCreate then falls back to the logged-in user's
         * paying organization.
         */
        fun createIntent(context: Context, payingOrganization: PayingOrganization?): Intent {
            val intent = Intent(context, ProgramsContainerActivity::class.java)
            intent.putExtra(KEY_PAYING_ORG, payingOrganization)
            return intent
        }
    }

    /**
     * Built in onCreate before injection and exposed through component; reading it earlier throws,
     * since it is lateinit.
     */
    private lateinit var newProgramsComponent: NewProgramsComponent

    private lateinit var binding: ActivityProgramsContainerBinding

    @Inject
    lateinit var brazeTracker: BrazeEventTracker

    @Inject
    lateinit var programsRxManager: ProgramsRxManager

    @Inject
    lateinit var programsContainerState: ProgramsContainerState

    @Inject
    lateinit var vidaToastHelper: VidaToastHelper

    /**
     * Lazy, so the dialog is created only when the first network result or error needs it.
     */
    private val loadingDialog by lazy { VidaSpinnerDialog(this) }

    override val initialStatusBarColor = R.color.white_primary

    /**
     * This uses super's config, because reading the override here would read it before it is set.
     */
    override val defaultToolbarConfig = super.defaultToolbarConfig.copy(
            topBarsColor = R.color.white_primary
    )

    fun finishWithoutData() {
        finish()
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val preProgramSelectionSurveysLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Both values are read from the returned intent and passed on as they are; the
                // state decides whether the crisis URN leads anywhere.
                val questionnaireResult = QuestionnaireActivity.getQuestionnaireResult(result.data)
                val crisisProgramUrn = QuestionnaireActivity.getCrisisProgramUrn(result.data)

                programsContainerState.onPreProgramSelectionSurveysFinished(
                    questionnaireResult,
                    crisisProgramUrn
                )
            } else {
                // If the user leaves the survey without finishing it, we should go back
                // instead of remaining on the survey step
                programsContainerState.onBackPressed()
            }
        }

    /**
     * Mirrors the pre-selection launcher, but reports to a different state callback, so the state
     * can tell which survey ended.
     */
    private val postProgramSelectionSurveyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val questionnaireResult = QuestionnaireActivity.getQuestionnaireResult(result.data)
                val crisisProgramUrn = QuestionnaireActivity.getCrisisProgramUrn(result.data)
                programsContainerState.onPostProgramSelectionSurveyFinished(
                    questionnaireResult,
                    crisisProgramUrn
                )
            } else {
                // If the user leaves the survey without finishing it, we should go back
                // instead of remaining on the survey step
                programsContainerState.onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A launch without an AddProgram link target is treated as onboarding, and skipScreening
        // then stays false.
        val addProgramLinkTarget = intent.getParcelableExtra<Parcelable>("key_link_target") as? LinkTarget.AddProgram
        val skipScreening = addProgramLinkTarget?.skipScreening == true

        val payingOrg =
            intent.getSerializableExtra(KEY_PAYING_ORG) as? PayingOrganization
                ?: Injector.vidaComponent.provideLoginManager().loggedInUser?.payingOrganization

        // Example: a link target with programUrn "abc" gives SpecificAdditionalProgram("abc"), a
        // null or empty URN gives AdditionalProgram, and no link target gives Onboarding.
        newProgramsComponent = if (addProgramLinkTarget != null) {
            if (addProgramLinkTarget.programUrn.isNullOrEmpty()) {
                Injector.getNewProgramsComponent(
                    AddProgramFlowType.AdditionalProgram, payingOrg = payingOrg, skipScreening = skipScreening
                )
            } else {
                Injector.getNewProgramsComponent(
                    AddProgramFlowType.SpecificAdditionalProgram(addProgramLinkTarget.programUrn),  payingOrg = payingOrg, skipScreening = skipScreening
                )
            }
        } else {
            Injector.getNewProgramsComponent(
                AddProgramFlowType.Onboarding, payingOrg = payingOrg, skipScreening = skipScreening
            )
        }

        // Injection happens before super.onCreate so the lateinit fields are already set when the
        // superclass runs and when subscribe is called below.
        newProgramsComponent.inject(this)
        Injector.getNewQuestionnaireComponent()

        super.onCreate(savedInstanceState)

        // Paired with dispose in onDestroy, so the state's subscriptions live as long as this
        // activity instance.
        programsContainerState.subscribe()

        binding = ActivityProgramsContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTopBarsConfigHandling(toolbar = binding.onboardingHeaderToolbar)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no state work reaches a tearing-down activity.
        programsContainerState.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Does not call super; the state decides the previous step, and only a BackFinish screen
        // actually finishes the activity.
        programsContainerState.onBackPressed()
    }

    /**
     * Request code 3 matches the startActivityForResult call in navigateToScreen; any result code
     * counts, so cancelling the scheduling screen also ends the flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from consultation scheduling ends the flow with the selected program
        if (requestCode == 3) {
            // Passing null makes finishWithData fall back to the state's selected program.
            finishWithData(null)
        }
    }

    override fun onStart() {
        super.onStart()

        // The empty result shows the spinner and success hides it; failures and stream errors both
        // hide it before the toast appears.
        programsContainerState.programsNetworkResultObservable
            .observeOnMainThread()
            .subscribeBy(
                onError = ::logNetworkErrorWithUi,
                onNext = { result -> result.bind(
                    success = { loadingDialog.hideDialog() },
                    empty = { loadingDialog.showDialog() },
                    failure = ::logNetworkErrorWithUi
                )}
            )
            .addTo(onStartDisposables)
    }

    override fun onResume() {
        super.onResume()

        // Subscribed in onResume, so screens are only applied while the activity is in the
        // foreground and fragment transactions can commit.
        programsContainerState.screenStream
            .observeOnMainThread()
            .subscribeBy(
                onError = ::logErrorWithUi,
                onNext = ::navigateToScreen
            )
            .addTo(onResumeDisposables)
    }

    private fun navigateToScreen(screen: ProgramsScreen) {
        if (screen is ProgramsScreen.BackFinish) {
            finishWithoutData()
        } else if (screen is ProgramsScreen.SelectionFinished) {
            // If this flow was launched in order to schedule a session, launch the schedule
            // consultation activity first; the flow finishes with the selected program once it returns.
            val scheduleConsultCoachUuid = programsContainerState.scheduleConsultCoachUuid
            // A coach UUID on the state means a consultation must be scheduled first; the result
            // then comes back through onActivityResult.
            if (scheduleConsultCoachUuid != null) {
                val linkTarget = LinkTarget.ScheduleNewConsultation(coachUuid = scheduleConsultCoachUuid, isFromOnboarding = true, programTitle = programsContainerState.selectedProgram?.title)
                startActivityForResult(linkTarget.generateIntent(this), 3)
            } else {
                finishWithData(screen.program)
            }
        } else {
            // Screens that run as separate activities return early from their branch, and
            // unhandled screen types give null, which leaves the current fragment in place.
            val fragment = when (screen) {
                is ProgramsScreen.ConditionScreen -> HealthConditionsFragment.newInstance()
                is ProgramsScreen.HealthGoalScreen -> HealthGoalFragment.newInstance()
                is ProgramsScreen.LoadingScreen -> ProgramsLoadingFragment.newInstance(cbtRejectedError = screen.isCbtRejected)
                is ProgramsScreen.ProgramOverview -> ProgramsOverviewFragment.newInstance(cbtRejectedError = screen.isCbtRejected)
                is ProgramsScreen.ProgramDetails -> ProgramDetailsFragment.newInstance(
                    program = screen.program,
                    shouldCreateInstance = screen.shouldCreateInstance,
                    showSeeMoreOptions = screen.showSeeMoreOptions,
                    isProgramDetailsV2 = screen.isProgramDetailsV2,
                )
                is ProgramsScreen.StateSelection -> StateSelectionFragment.newInstance()
                is ProgramsScreen.Surveys -> {
                    // The old fragment is removed so that, after the questionnaire returns,
                    // nothing stale is shown while the state emits the next screen.
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.programs_fragments_container)
                    if (currentFragment != null) {
                        supportFragmentManager.beginTransaction().remove(currentFragment).commit()
                    }
                    preProgramSelectionSurveysLauncher.launch(QuestionnaireActivity.createIntent(
                        this,
                        null,
                        screen.isFromBackPress,
                        programsContainerState.showPhqGadSurvey,
                        programsContainerState.showPreDiabetesSurvey
                    ))
                    return
                }
                is ProgramsScreen.ProgramSelectionCongratsPromptFragment -> ProgramSelectionCongratsPromptFragment.newInstance(
                    program = screen.program
                )
                is ProgramsScreen.CrisisPrompt -> ProgramsCrisisPromptFragment.newInstance(
                    crisisProgramUrn = screen.crisisProgramUrn
                )
                is ProgramsScreen.PostProgramSelectionSurvey -> {
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.programs_fragments_container)
                    if (currentFragment != null) {
                        supportFragmentManager.beginTransaction().remove(currentFragment).commit()
                    }
                    // Unlike the pre-selection survey, this call is tied to the chosen program's
                    // URN and always requests the PHQ/GAD survey without the prediabetes one.
                    postProgramSelectionSurveyLauncher.launch(QuestionnaireActivity.createIntent(
                        this,
                        screen.program.urn.urn,
                        isFromBackPress = false,
                        showPhqGadSurvey = true,
                        showPrediabetesSurvey = false
                    ))
                    return
                }
                is ProgramsScreen.ProgramErrorFragment -> ProgramErrorFragment.newInstance()
                else -> null
            }
            if (fragment != null) {
                val existingFragment = supportFragmentManager.findFragmentById(R.id.programs_fragments_container)
                // The comparison is by class only. Example: a second ProgramDetails screen for
                // another program is ignored while a ProgramDetailsFragment is already shown.
                if (existingFragment == null || existingFragment::class != fragment::class) {
                    fragment.sharedElementEnterTransition = AutoTransition()
                    fragment.sharedElementReturnTransition = AutoTransition()

                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.programs_fragments_container, fragment)
                        .commit()
                }
            }
        }
    }

    private fun finishWithData(program: Program?) {
        // The explicit program wins; otherwise the state's current selection is used, which may
        // itself be null when selection was skipped.
        val program = program ?: programsContainerState.selectedProgram

        if (programsContainerState.addProgramFlowType.isAddingProgram()) {
            // User either selected a program, or skipped program selection (meaning they selected
            // no program). In either case we want to track this event
            brazeTracker.logCustomEvent(
                eventName = "personalized_program_flow_complete",
                properties = BrazeProperties().apply{
                    // The property uses the state's selection, not the resolved program above, and
                    // falls back to an empty title when none is selected.
                    addProperty("newProgramName", programsContainerState.selectedProgram?.title ?: "")
                }
            )
        }

        val bundle = Bundle()
        // Stored under KEY_PROGRAM so that callers can read it back with getProgram; a null
        // program still produces RESULT_OK.
        bundle.putSerializable(KEY_PROGRAM, program)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Shows the first GraphQL error message when there is one; any other error, or a GraphQL error
     * without a message, shows the generic network error text, and every error is logged.
     */
    private fun logErrorWithUi(error: Throwable) {
        (error as? GraphQLErrors)?.errorList?.firstOrNull()
            ?.message?.apply {
                vidaToastHelper.showToast(this, Toast.LENGTH_SHORT)
            }
            ?: vidaToastHelper.showToast(R.string.network_error, Toast.LENGTH_SHORT)

        logError(error)
    }

    /**
     * Used for the network stream so a failed load never leaves the spinner on screen.
     */
    private fun logNetworkErrorWithUi(error: Throwable) {
        loadingDialog.hideDialog()
        logErrorWithUi(error)
    }

    /**
     * Served from the field set in onCreate, so it must not be read before onCreate has built the
     * component.
     */
    override val component: NewProgramsComponent get() {
        return newProgramsComponent
    }

    override fun getToolbar(): Toolbar {
        return binding.onboardingHeaderToolbar
    }
}
