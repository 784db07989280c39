/*
 * Runs a questionnaire flow, choosing which surveys to show from launch options read out of the
 * intent extras. The view model emits screens, and each one is either shown as a fragment in a
 * single container or ends the activity. For a finished questionnaire, the outcome is returned to
 * the caller as a result intent. Injection happens before super.onCreate, and the view model's
 * flags are set before it subscribes. The screen and network streams are observed from onStart,
 * and the view model is disposed in onDestroy.
 */
package com.fentevia.client.questionnaire.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.getSerializedExtra
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.questionnaire.NewQuestionnaireComponent
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireScreen
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityOnboardingQuestionnaireContainerBinding
import io.reactivex.rxkotlin.subscribeBy
import java.io.Serializable
import javax.inject.Inject

class QuestionnaireActivity : VidaSecureActivity(),
        ActivityComponentProvider<NewQuestionnaireComponent>, MarkBackPressedActivity {
    companion object {
        private const val KEY_PROGRAM_URN = "KEY_PROGRAM_URN"
        private const val KEY_IS_FROM_BACK_PRESS = "KEY_IS_FROM_BACK_PRESS"
        private const val KEY_SHOW_PHQ_GAD_SURVEY = "KEY_SHOW_PHQ_GAD_SURVEY"
        private const val KEY_SHOW_PREDIABETES_SURVEY = "KEY_SHOW_PREDIABETES_SURVEY"
        private const val KEY_CBT_QUESTIONNAIRE_RESULT = "KEY_CBT_QUESTIONNAIRE_RESULT"
        private const val KEY_CBT_CRISIS_PROGRAM = "KEY_CBT_CRISIS_PROGRAM"
        /**
         * A null programUrn is allowed, and onCreate reads it back as null. The three flags are
         * read back in onCreate with false as the fallback when extras are missing.
         */
        fun createIntent(
            context: Context,
            programUrn: String?,
            isFromBackPress: Boolean,
            showPhqGadSurvey: Boolean,
            showPrediabetesSurvey: Boolean
        ) =
            Intent(context, QuestionnaireActivity::class.java).apply {
                putExtra(KEY_PROGRAM_URN, programUrn)
                putExtra(KEY_IS_FROM_BACK_PRESS, isFromBackPress)
                putExtra(KEY_SHOW_PHQ_GAD_SURVEY, showPhqGadSurvey)
                putExtra(KEY_SHOW_PREDIABETES_SURVEY, showPrediabetesSurvey)
            }

        /**
         * Returns null if the intent is null or has no result extra. The extra is missing whenever
         * the questionnaire finished without a PHQ/GAD result.
         */
        fun getQuestionnaireResult(intent: Intent?): CBTQuestionnaireResult? {
            return intent?.getSerializedExtra(KEY_CBT_QUESTIONNAIRE_RESULT, CBTQuestionnaireResult::class.java)
        }

        /**
         * Set only for a Crisis outcome whose qualified program list is non-empty.
         */
        fun getCrisisProgramUrn(intent: Intent?): String? {
            return intent?.getStringExtra(KEY_CBT_CRISIS_PROGRAM)
        }

        /**
         * Serializable so it can travel as an intent extra.
         */
        enum class CBTQuestionnaireResult : Serializable {
            Accepted,
            Rejected,
            Crisis
        }
    }

    /**
     * Lazy, so the dialog is only created the first time a loading state arrives.
     */
    private val savingDialog by lazy {
        VidaSpinnerDialog(this)
    }

    /**
     * Set to true on every back press, and seeded in onCreate from the launch flag.
     */
    override var backPressed = false
    override lateinit var component: NewQuestionnaireComponent
        private set
    private lateinit var binding: ActivityOnboardingQuestionnaireContainerBinding
    @Inject lateinit var viewModel: QuestionnaireViewModel
    @Inject lateinit var toastHelper: VidaToastHelper
    /**
     * Compared against the qualified programs to choose between Accepted and Rejected.
     */
    private var programUrn: String? = null

    override val initialStatusBarColor: Int = R.color.white_primary
    override val defaultToolbarConfig: ToolbarConfigImp = super.defaultToolbarConfig.copy(
        topBarsColor = R.color.white_primary
    )

    override fun getToolbar(): Toolbar = binding.onboardingHeaderToolbar

    /**
     * Terminal screens finish the activity and yield null, so no fragment transaction runs. The
     * Null screen does nothing.
     */
    private fun navigateToScreen(screen: QuestionnaireScreen) {
        val fragment: ScreenTrackingFragment<*>? = when (screen) {
            is QuestionnaireScreen.MultiChoiceQuestionScreen ->
                MultiChoiceQuestionFragment.newInstance(screen.questionSnapshot)
            is QuestionnaireScreen.PreDiabetesIntro ->
                MultiChoiceIntroFragment.newInstance()
            is QuestionnaireScreen.PreDiabetesQuestion ->
                PreDiabetesQuestionFragment.newInstance(screen.preDiabetesQuestion)
            is QuestionnaireScreen.PreDiabetesComplete ->
                MultiChoiceCompletedFragment.newInstance()
            is QuestionnaireScreen.Finish -> {
                finish()
                null
            }
            is QuestionnaireScreen.FinishQuestionnaire -> {
                val results = Intent()
                screen.phqGadResult?.let { phqGadResult ->
                    // Crisis wins; otherwise the requested program must be among the qualified ones
                    val questionnaireResult = if (phqGadResult.requiresCrisisLine) {
                        // If the qualified list is null or empty, no crisis program extra is
                        // written, but the result is still Crisis.
                        phqGadResult.qualifiedProgramUrns?.firstOrNull()?.apply {
                            results.putExtra(KEY_CBT_CRISIS_PROGRAM, this)
                        }
                        CBTQuestionnaireResult.Crisis
                    } else {
                        // With programUrn "a" and qualified ["a","b"] the result is Accepted. With
                        // qualified ["b"] or null it is Rejected. With no programUrn at all it is
                        // Accepted.
                        programUrn?.let { urn ->
                            urn.takeIf { it in (phqGadResult.qualifiedProgramUrns ?: listOf()) }
                                    ?.let { CBTQuestionnaireResult.Accepted }
                                    ?: CBTQuestionnaireResult.Rejected
                        } ?: CBTQuestionnaireResult.Accepted
                    }
                    results.putExtra(KEY_CBT_QUESTIONNAIRE_RESULT, questionnaireResult)
                }
                // Set before finish so the caller receives it. RESULT_OK is sent even when there
                // was no PHQ/GAD result, leaving the intent without a result extra.
                setResult(Activity.RESULT_OK, results)
                finish()
                null
            }
            is QuestionnaireScreen.Null -> null
        }

        fragment?.apply {
            // Replaces the current fragment without adding a back stack entry, so back navigation
            // is left to the view model.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.questionnaire_container, this)
                .commit()
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            savingDialog.showDialog()
        } else {
            savingDialog.hideDialog()
        }
    }

    /**
     * Does not call super. The view model decides the next screen, which may be Finish.
     */
    override fun onBackPressed() {
        backPressed = true
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned and injected before super.onCreate, so the component and viewModel are set
        // before anything in that call could read them.
        component = Injector.getQuestionnaireComponent()
        component.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingQuestionnaireContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTopBarsConfigHandling(binding.onboardingHeaderToolbar)

        // When there are no extras, programUrn stays null and every flag falls back to false.
        programUrn = intent.extras?.getString(KEY_PROGRAM_URN)
        viewModel.isFromBackPress = intent.extras?.getBoolean(KEY_IS_FROM_BACK_PRESS) ?: false
        viewModel.showPhqGadSurvey = intent.extras?.getBoolean(KEY_SHOW_PHQ_GAD_SURVEY) ?: false
        viewModel.showPrediabetesSurvey = intent.extras?.getBoolean(KEY_SHOW_PREDIABETES_SURVEY) ?: false
        // The screen subject is reset and the flags are set before subscribe, so the view model
        // starts from this launch's options.
        viewModel.resetScreenSubject()
        backPressed = viewModel.isFromBackPress
        viewModel.subscribe()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // A network event of empty means a request is in flight and shows the spinner. Success
        // hides it, and failure shows an error toast and then hides it.
        onStartDisposables.addAll(
            viewModel.screenStream.observeOnMainThread().subscribeBy(
                onError = { error -> logError(error) },
                onNext = { screen ->
                    navigateToScreen(screen)
                }
            ),
            viewModel.networkRequestStream.observeOnMainThread().subscribeBy(
                onError = { error -> logError(error) },
                onNext = {
                    it.bind(
                        success = {
                            setLoadingState(false)
                        },
                        empty = {
                            setLoadingState(true)
                        },
                        failure = {
                            toastHelper.showToast(R.string.network_error_please_try_again, Toast.LENGTH_SHORT)
                            setLoadingState(false)
                        }
                    )
                }
            )
        )
    }
}
