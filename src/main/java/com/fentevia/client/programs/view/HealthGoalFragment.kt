/*
 * Onboarding screen that lists health goals and lets the user pick one. onAttach injects the
 * container state and Rx manager and builds the adapter. onCreateView creates and subscribes a
 * fresh view model and wires the retry button. Each onResume subscribes to the goal list and to
 * goal updates on the main thread, and onPause hides the spinner and disposes the view model.
 * Picking a goal shows a spinner while its update is pending, redraws the list and notifies the
 * container state on success, and shows a toast on failure.
 */
package com.fentevia.client.programs.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.model.Result
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.programs.viewholdermodel.HealthGoalHolderModel
import com.fentevia.client.programs.viewmodel.HealthGoalViewModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHealthGoalBinding

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class HealthGoalFragment: OnboardingHeaderFragment<FragmentHealthGoalBinding>(FragmentHealthGoalBinding::inflate) {


    @Inject
    lateinit var programsContainerState: ProgramsContainerState

    @Inject
    lateinit var programsRxManager: ProgramsRxManager

    internal lateinit var viewModel: HealthGoalViewModel

    internal lateinit var adapter: DynamicRecyclerAdapter

    /**
     * Built from the context on first access and kept by lazy. If there is no context then, it
     * stays null and every spinner call through ?. does nothing.
     */
    internal val spinnerDialog: VidaSpinnerDialog? by lazy { context?.let { VidaSpinnerDialog(it) } }

    override val feature: String = "onboarding"
    override val screen: String = "health_goal"
    override val showUpButton: Boolean = true


    override fun getTitle(context: Context): String = context.getString(R.string.health_goal_title)

    override fun getSubtitle(context: Context): String = context.getString(R.string.health_goal_subtitle)


    override fun onAttach(context: Context) {
        // Only the activity cast is safe. A null activity or one that is not a provider skips
        // injection, leaving the lateinit fields unset.
        val component = (activity as? ActivityComponentProvider<*>)?.component as NewProgramsComponent?
        if (component != null) {
            component.inject(this)
        }
        super.onAttach(context)
        // Built after super.onAttach and handed the base class's eventTracker.
        adapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        contentBinding.healthGoalRecyclerView.adapter = adapter
        // A new view model is made each time the view is created, replacing any earlier one.
        viewModel = HealthGoalViewModel(programsRxManager)
        viewModel.subscribe()

        contentBinding.healthGoalRetry.setOnClickListener {
            viewModel.requestHealthGoals()
        }

        return binding.root
    }

    override fun onDestroyView() {
        contentBinding.healthGoalRecyclerView.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        spinnerDialog?.hideDialog()
        viewModel.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Both subscriptions go into onResumeDisposables and deliver on the main thread, because
        // their handlers change views and show toasts.
        onResumeDisposables += viewModel.healthGoals
                .observeOnMainThread()
                .subscribeBy(
                        onNext = this::updateHealthGoals,
                        onError = this::logError
                )
        // An empty result means the update is still pending, so the spinner shows. Success wraps
        // the returned value as a list result, redraws the goals, hides the spinner and tells the
        // container state.
        onResumeDisposables += viewModel.healthGoalUpdated
                .observeOnMainThread()
                .subscribeBy(
                        onNext = { result ->
                            result.bind(
                                    success = { updateHealthGoals(Result.from { it }) ; spinnerDialog?.hideDialog() ; programsContainerState.onHealthGoalUpdated() },
                                    empty = { spinnerDialog?.showDialog() },
                                    failure = { logNetworkErrorWithUi(it) }
                            )
                        },
                        onError = { logNetworkErrorWithUi(it) }
                )

    }

    /**
     * Shared by failed update results and errors on the update stream, so the spinner never stays
     * up after a failure.
     */
    private fun logNetworkErrorWithUi(error: Throwable) {
        spinnerDialog?.hideDialog()
        Toast.makeText(context, R.string.error_performing_action, Toast.LENGTH_LONG).show()
        logError(error)
    }

    /**
     * Maps one result to one of three screen states. For example, success with three goals hides
     * retry and progress and builds three holder models, and clicking one calls updateHealthGoal
     * for that goal. Empty shows progress and clears the list. Failure shows retry, clears the
     * list, shows a toast and logs the error.
     */
    private fun updateHealthGoals(result: Result<List<com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment>>) {
        with(contentBinding) {
            result.bind(
                    success = {
                        healthGoalRetry.visibility = View.GONE
                        healthGoalProgress.visibility = View.INVISIBLE
                        adapter.updateHolderModels(it.map { healthGoal -> HealthGoalHolderModel(healthGoal) { viewModel.updateHealthGoal(healthGoal) } })
                    },
                    empty = {
                        healthGoalRetry.visibility = View.GONE
                        healthGoalProgress.visibility = View.VISIBLE
                        adapter.updateHolderModels(emptyList())
                    },
                    failure = {
                        healthGoalRetry.visibility = View.VISIBLE
                        healthGoalProgress.visibility = View.INVISIBLE
                        adapter.updateHolderModels(emptyList())

                        Toast.makeText(context, getString(R.string.error_performing_action), Toast.LENGTH_LONG).show()
                        logError(it)
                    }
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun newInstance() = HealthGoalFragment()
    }
}
