/*
 * Shows a list of US states grouped under letter headers, lets the user pick one, and submits the
 * pick during onboarding. Tapping a row pushes its state into a subject and enables the bottom
 * button. StateSelectionViewModel receives that subject, the button's click stream and the
 * questionnaire manager. From onStart, the fragment watches the view model's submittedState: one
 * branch dismisses the progress dialog and navigates on, one shows a non-cancelable saving dialog,
 * and one reports an error. Injection happens in onAttach, so it must run before any injected
 * field is read.
 */
package com.fentevia.client.programs.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.UserAlert
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager
import com.fentevia.client.questionnaire.model.StateSelectionViewModel
import com.fentevia.client.questionnaire.viewholdermodel.StateSelectionHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.State
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentStateSelectionBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class StateSelectionFragment :
    OnboardingHeaderFragment<FragmentStateSelectionBinding>(FragmentStateSelectionBinding::inflate) {

    companion object {
        fun newInstance(): StateSelectionFragment = StateSelectionFragment()
    }

    /**
     * Reads the injected container state, so this is valid only after onAttach has injected it.
     */
    override val showUpButton: Boolean
        get() = programsContainerState.crisisProgram == null
    @Inject
    lateinit var programsContainerState: ProgramsContainerState
    @Inject
    lateinit var vidaToastHelper: VidaToastHelper
    @Inject
    lateinit var questionnaireManager: QuestionnaireRxManager
    private lateinit var viewModel: StateSelectionViewModel
    private lateinit var stateAdapter: DynamicRecyclerAdapter
    /**
     * A PublishSubject replays nothing, so only current subscribers see a pick. Rows get a
     * read-only hide() view of it, so they cannot emit into it.
     */
    private val selectedState: PublishSubject<State> = PublishSubject.create()
    /**
     * Stays null until the saving dialog is first shown. The reference is kept so later branches
     * can dismiss the dialog.
     */
    private var progress: AlertDialog? = null


    override val screen: String = "us_state_selection"

    override val feature: String = "onboarding"


    override fun onAttach(context: Context) {
        ((context as? ActivityComponentProvider<*>)?.component as? NewProgramsComponent)?.inject(this)
        super.onAttach(context)
        // Created per attach rather than per view, so the same adapter is reused if the view is
        // recreated.
        stateAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding and contentBinding are read only after the base view has been created.
        super.onCreateView(inflater, container, savedInstanceState)

        contentBinding.stateSelectionRecyclerView.adapter = stateAdapter
        val selectedState = selectedState
        val bottomButtonClicks =
            binding.onboardingBottomButton.clicks()
        viewModel =
            StateSelectionViewModel(
                selectedState,
                bottomButtonClicks,
                questionnaireManager
            )
        // The subscription made here is released in onDestroyView.
        viewModel.subscribe()

        // States grouped by first letter, each group preceded by a letter header
        val stateHolderModels = State.values()
            .groupBy { it.stateName.first() }
            .flatMap { stateFirstChar ->
                val header = emptyList<StateSelectionHolderModel>() +
                    StateSelectionHolderModel(isDivider = true, dividerTitle = stateFirstChar.key.uppercaseChar().toString())
                // groupBy keeps the order of State.values() for both groups and members. For a
                // group of four states, flatMap emits the letter header plus four rows, and only
                // the fourth row gets true as the last-in-group flag.
                val states = stateFirstChar.value.map { state ->
                    StateSelectionHolderModel(state, {
                        selectedState.onNext(state)
                        // setUpBottomButton disables the button, so the first tap on a row is what
                        // enables submitting.
                        binding.onboardingBottomButton.isEnabled = true
                    }, this.selectedState.hide(), state == stateFirstChar.value.last())
                }
                header + states
            }
        stateAdapter.updateHolderModels(stateHolderModels)

        return binding.root
    }

    override fun onDestroyView() {
        contentBinding.stateSelectionRecyclerView.dispose()
        // The view model is disposed before the base class tears down the view.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The result subscription is added to onStartDisposables, which ties it to this start.
        onStartDisposables.addAll(
            viewModel.submittedState
                .observeOnMainThread()
                .subscribeBy(
                    onError = (this::logNetworkErrorWithUi),
                    onNext = { result ->
                        result.bind(
                            {
                                progress?.dismiss()
                                programsContainerState.navigateToScreenAfterStateSelection()
                            },
                            {
                                // The check keeps repeated emissions of this branch from stacking
                                // a second saving dialog.
                                if (progress?.isShowing != true) {
                                    progress =
                                        UserAlert.Builder(binding.root.context)
                                            .setMessage(R.string.saving)
                                            .setCancelable(false)
                                            .show()
                                }
                            },
                            this::logNetworkErrorWithUi
                        )
                    }
                )
        )
    }

    /**
     * Both a stream error and the result's error branch end up here. Dismissing first keeps the
     * saving dialog from staying up after a failure.
     */
    private fun logNetworkErrorWithUi(throwable: Throwable) {
        progress?.dismiss()
        vidaToastHelper.showToast(R.string.network_error_please_try_again, 0)
        logError(throwable)
    }

    override fun getTitle(context: Context) = context.getString(R.string.state_selection_title)

    override fun getSubtitle(context: Context) = context.getString(R.string.state_selection_subtitle)

    override fun setUpBottomButton(context: Context, button: Button) {
        button.setText(R.string.choose_state)
        // The button stays off until a state row is tapped.
        button.isEnabled = false
    }
}
