/*
 * Presents the coaching style choices held in the shared CoachMatchingContainerState as a list,
 * lets the user keep at most two selected, then saves them and opens the coach list. onAttach
 * builds the adapter from those choices and onCreateView attaches it and the continue button.
 * While started, every choice's selectedFlow reruns updateViewsForSelection, which trims and
 * disables choices. Continuing calls updateCoachingStyles, shows a spinner while the result is
 * empty, navigates on a value and shows a toast on failure.
 */
package com.fentevia.client.coachmatching.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fentevia.client.coachmatching.CoachMatchingActivityTypeProvider
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState
import com.fentevia.client.coachmatching.model.ProviderMotivationHolderModel
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentProviderMotivationBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProviderMotivationFragment :
    OnboardingHeaderFragment<FragmentProviderMotivationBinding>(FragmentProviderMotivationBinding::inflate) {

    override val showUpButton: Boolean = true

    @Inject
    lateinit var containerState: CoachMatchingContainerState

    @Inject
    lateinit var loginManager: LoginManager

    private lateinit var providerRecyclerAdapter: DynamicRecyclerAdapter

    /**
     * Filled in onStart and cancelled and cleared in onStop, so a restart never stacks a second
     * collector on each choice.
     */
    private val selectionJobs = mutableListOf<Job>()

    /**
     * Lazy because binding only exists once the view is inflated, so it must first be touched
     * after onCreateView.
     */
    private val spinnerDialog by lazy {
        VidaSpinnerDialog(binding.root.context)
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.provider_motivation_question)
    }

    override fun getSubtitle(context: Context): String {
        return context.getString(R.string.provider_motivation_question_subtitle)
    }

    override val feature: String = "onboarding"
    override val screen: String = "health_conditions"

    companion object {
        private const val MAX_SELECTED_ITEMS = 2
        fun newInstance(): ProviderMotivationFragment {
            return ProviderMotivationFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection has to run first because the adapter below reads containerState.
        Injector.getCoachMatchingComponent().inject(this)
        super.onAttach(context)
        providerRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
        providerRecyclerAdapter.addHolderModelCollection(
            containerState.coachingStyleChoices
                .map { item -> ProviderMotivationHolderModel(item) }
        )
    }

    private fun updateViewsForSelection() {
        // First pass counts selections in list order and deselects any beyond the cap; with
        // choices 1, 3 and 4 selected, 4 is cleared and the count ends at 2.
        var selectedCount = 0
        containerState.coachingStyleChoices.forEach { item ->
            if (item.isSelected) {
                if (selectedCount < MAX_SELECTED_ITEMS) {
                    selectedCount++
                } else {
                    item.isSelected = false
                }
            }
        }
        // Second pass disables every unselected choice once the cap is reached and re-enables all
        // when below it, notifying only rows whose flag changed.
        containerState.coachingStyleChoices.forEachIndexed { index, item ->
            val isDisabled = !item.isSelected && selectedCount == MAX_SELECTED_ITEMS
            if (item.isDisabled != isDisabled) {
                item.isDisabled = isDisabled
                // The row refresh is handed to runOnHandler rather than made inline.
                runOnHandler {
                    providerRecyclerAdapter.notifyItemChanged(index)
                }
            }
        }

        // Continue stays off until at least one choice is selected.
        contentBinding.providerContinueButton.isEnabled = selectedCount > 0
    }

    private fun nextButtonClicked() {
        // Disposed along with onStartDisposables; hideDialog runs through onHasResult, while an
        // empty result calls showDialog.
        containerState.updateCoachingStyles()
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    logError(it)
                },
                onNext = { result ->
                    result
                        .onHasResult(spinnerDialog::hideDialog)
                        .bind(
                            {
                                navigateSafely {
                                    findNavController().navigate(
                                        ProviderMotivationFragmentDirections
                                            .actionProviderMotivationFragmentToCoachListFragment()
                                            .apply {
                                                // Falls back to "coach_matching" when the activity
                                                // doesn't implement
                                                // CoachMatchingActivityTypeProvider.
                                                screenTrackingFeature = (activity as? CoachMatchingActivityTypeProvider)?.featureName ?: "coach_matching"
                                                listTrackingScreen = "match_list"
                                                detailTrackingScreen = "match_list_card"

                                                // When switching coaches, a selection goes on to the confirmation screen
                                                (activity as? CoachMatchingActivity)?.let { coachMatchingActivity ->
                                                    if (coachMatchingActivity.isCoachSwitching) {
                                                        // The coach list receives this action id, so picking
                                                        // a coach while switching leads to confirmation.
                                                        actionIdToExecuteWithSelection = R.id.action_coachDetailFragment_to_coachConfirmationFragment
                                                    }
                                                }
                                            }
                                    )
                                }
                            },
                            empty = spinnerDialog::showDialog,
                            failure = {
                                logError(it)
                                Toast.makeText(context, R.string.error_network_failure, Toast.LENGTH_SHORT).show()
                            }
                        )
                }
            )
            .addTo(onStartDisposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        contentBinding.providerMotivationRecyclerView.adapter = providerRecyclerAdapter
        contentBinding.providerContinueButton.setOnClickListener { nextButtonClicked() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // A change on any single choice recomputes the whole list, since the cap depends on all of
        // them.
        containerState.coachingStyleChoices.forEach { choice ->
            selectionJobs += choice.selectedFlow
                .onEach { updateViewsForSelection() }
                .launchIn(lifecycleScope)
        }
    }

    override fun onStop() {
        selectionJobs.forEach { it.cancel() }
        selectionJobs.clear()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Recomputes on resume so the views match the state even if no flow has emitted.
        updateViewsForSelection()
    }
}
