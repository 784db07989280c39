/*
 * Runs the coach switching feedback screen: a question with selectable choices, a free-text
 * comment, a retry button and a continue button. Taps on the choices, comment edits and retry
 * clicks are passed as streams into a view model built in onCreateView. In onResume the fragment
 * subscribes to the view model's question, choice list, continue-enabled and submission result
 * streams, and renders the loading, content and error states from them. Choice taps go round a
 * loop: holder model, then choiceClickedSubject, then the view model, then a new list back into
 * updateChoiceList. Injection and the adapter must be ready before onCreateView, and the view
 * model must exist before onResume.
 */
package com.fentevia.client.coachmatching.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.coachmatching.CoachMatchingActivityTypeProvider
import com.fentevia.client.coachmatching.model.CoachSwitchingFeedbackHolderModel
import com.fentevia.client.coachmatching.model.CoachSwitchingFeedbackViewModel
import com.fentevia.client.coachmatching.model.SelectableFeedbackChoice
import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.toUserMessage
import com.fentevia.client.global.Injector
import com.fentevia.client.model.Result
import com.fentevia.client.model.SurveyQuestionGroup
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentCoachSwitchingFeedbackBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Screen for the coach switching feedback.
 */
class CoachSwitchingFeedbackFragment : OnboardingHeaderFragment<FragmentCoachSwitchingFeedbackBinding>(
    FragmentCoachSwitchingFeedbackBinding::inflate
) {
    companion object {
        fun newInstance() = CoachSwitchingFeedbackFragment()
    }

    /**
     * Filled by the injection in onAttach, which runs before onCreateView hands it to the view
     * model.
     */
    @Inject
    lateinit var coachManager: CoachManager

    /**
     * Assigned in onCreateView; the skip and continue click handlers read it only when clicked, so
     * they depend on the view having been created.
     */
    private lateinit var viewModel: CoachSwitchingFeedbackViewModel

    private lateinit var choiceAdapter: DynamicRecyclerAdapter
    /**
     * Bridges choice taps from holder models into the view model; hide() hands the view model only
     * the Observable side, so it cannot push events itself.
     */
    private val choiceClickedSubject: PublishSubject<SelectableFeedbackChoice> = PublishSubject.create()

    /**
     * Resolved on first use; stays null if no context is attached at that moment, which is why
     * every call site uses ?.
     */
    private val spinnerDialog: VidaSpinnerDialog? by lazy { context?.let { VidaSpinnerDialog(it) } }

    /**
     * Falls back to "coach_matching" when the host activity does not implement
     * CoachMatchingActivityTypeProvider.
     */
    override val feature: String
        get() = (activity as? CoachMatchingActivityTypeProvider)?.featureName
            ?: "coach_matching"

    override val screen = "coach_switch_feedback"

    override val showUpButton = true

    override val shouldShowSkipButton = true
    /**
     * The lambda reads viewModel when the skip button is clicked, not when the fragment is
     * constructed, so the lateinit field is not touched early.
     */
    override val onSkipClickListener: () -> Unit = { viewModel.handleSkipButtonClicks() }

    /**** BEGIN Lifecycle ****/
    override fun onAttach(context: Context) {
        // Injection comes first so coachManager is set before any later setup.
        Injector.getCoachMatchingComponent().inject(this)
        super.onAttach(context)

        // Created once per attach and reused if the view is recreated; each view creation assigns
        // it to the list again in setupViews.
        choiceAdapter = DynamicRecyclerAdapter(eventTracker = eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding and contentBinding are read right after this call.
        super.onCreateView(inflater, container, savedInstanceState)

        // The comment stream is trimmed before reaching the view model, so "  late replies "
        // arrives as "late replies".
        viewModel = CoachSwitchingFeedbackViewModel(
            coachManager = coachManager,
            eventTracker = eventTracker,
            choiceClickedStream = choiceClickedSubject.hide(),
            additionalCommentStream = contentBinding.coachSwitchingFeedbackAdditionalComment
                .textChanges()
                .map { it.trim() },
            tryAgainButtonClickedStream = contentBinding.coachSwitchingFeedbackErrorView
                .networkFailureTryAgainButton
                .clicks()
        )

        // Paired with viewModel.dispose() in onDestroyView.
        viewModel.subscribe()

        setupViews()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Expected failures arrive as Result values inside onNext; a stream that terminates with
        // an error is rethrown as IllegalStateException instead of being shown to the user.
        onResumeDisposables.addAll(
            viewModel.feedbackQuestion.observeOnMainThread().subscribeBy(
                onNext = this::handleFeedbackQuestion,
                onError = { throw IllegalStateException("Error getting coach switching feedback question.", it) }
            ),
            viewModel.feedbackResult.observeOnMainThread().subscribeBy(
                onNext = this::handleFeedbackResult,
                onError = { throw IllegalStateException("Error submitting coach switching feedback.", it) }
            ),
            viewModel.choices.observeOnMainThread().subscribeBy(
                onNext = this::updateChoiceList,
                onError = { throw IllegalStateException("Error getting feedback choices list.", it) }
            ),
            viewModel.isContinueButtonEnabled.observeOnMainThread().subscribeBy(
                onNext = binding.onboardingBottomButton::setEnabled,
                onError = { throw IllegalStateException("Error enabling continue button.", it) }
            )
        )
    }

    override fun onDestroyView() {
        // The list and the view model are released before the base class tears down the view.
        contentBinding.coachSwitchingFeedbackChoiceList.dispose()
        viewModel.dispose()

        super.onDestroyView()
    }
    /**** END Lifecycle ****/

    /**** BEGIN Setup views ****/
    override fun getTitle(context: Context) = context.getString(R.string.coach_switching_feedback_title)

    override fun getSubtitle(context: Context) = context.getString(R.string.coach_switching_feedback_subtitle)

    override fun setUpBottomButton(context: Context, button: Button) {
        // Starts disabled, and stays so until isContinueButtonEnabled emits true after onResume
        // subscribes.
        button.isEnabled = false
        button.setText(R.string.continue_text)
        button.setOnClickListener { viewModel.handleContinueButtonClicks() }
    }

    private fun setupViews() {
        contentBinding.coachSwitchingFeedbackChoiceList.adapter = choiceAdapter
    }
    /**** END Setup views ****/

    /**** BEGIN Rx handlers ****/
    internal fun handleFeedbackQuestion(questionResult: Result<SurveyQuestionGroup>) = questionResult.bind(
        success = {
            spinnerDialog?.hideDialog()
            contentBinding.coachSwitchingFeedbackErrorView.root.visibility = View.GONE
            contentBinding.coachSwitchingFeedbackGroup.visibility = View.VISIBLE
        },
        empty = {
            contentBinding.coachSwitchingFeedbackGroup.visibility = View.GONE
            contentBinding.coachSwitchingFeedbackErrorView.root.visibility = View.GONE
            spinnerDialog?.showDialog()
        },
        failure = {
            spinnerDialog?.hideDialog()
            contentBinding.coachSwitchingFeedbackGroup.visibility = View.GONE
            contentBinding.coachSwitchingFeedbackErrorView.run {
                // The error view's retry button feeds tryAgainButtonClickedStream, which was wired
                // into the view model.
                root.visibility = View.VISIBLE
                // The throwable is converted into a user-facing message for the error view.
                networkFailureText.text = it.toUserMessage()
            }

            contentBinding.logError(it)
        }
    )

    internal fun handleFeedbackResult(surveyResultResult: Result<Unit>) = surveyResultResult.bind(
        success = {
            spinnerDialog?.hideDialog()
            navigateSafely {
                // Reached only after a successful submission; navigateSafely wraps the navigation
                // call.
                findNavController().navigate(R.id.action_coachSwitchingFeedbackFragment_to_coachSelectionFragment)
            }
        },
        empty = { spinnerDialog?.showDialog() },
        failure = {
            logSubmissionNetworkErrorWithUi(it)
        }
    )

    /**
     * Hides any spinner, shows a short network-failure toast and logs the error; the user stays on
     * this screen and can submit again.
     */
    internal fun logSubmissionNetworkErrorWithUi(it: Throwable) {
        spinnerDialog?.hideDialog()
        Toast.makeText(context, R.string.error_network_failure, Toast.LENGTH_SHORT).show()
        logError(it)
    }
    /**** END Rx Handlers ****/

    internal fun updateChoiceList(selectableChoices: List<SelectableFeedbackChoice>) {
        // Each emission replaces the whole list. A tap pushes the tapped choice and its new
        // selection flag into choiceClickedSubject, and the view model's next list comes back
        // here.
        choiceAdapter.updateHolderModels(
            selectableChoices.map { choice ->
                CoachSwitchingFeedbackHolderModel(
                    choice = choice.choice,
                    isSelected = choice.isSelected,
                    onChoiceClick = { feedbackChoice, isSelected ->
                        choiceClickedSubject.onNext(SelectableFeedbackChoice(feedbackChoice, isSelected))
                    }
                )
            }
        )
    }
}
