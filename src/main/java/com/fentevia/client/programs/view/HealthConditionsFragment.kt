/*
 * Runs the onboarding screen where the user ticks health conditions from a checkbox list. onAttach
 * injects the programs manager and container state and creates the adapter, and onCreateView
 * builds a fresh HealthConditionsViewModel that shares the click subject with every checkbox.
 * onResume subscribes, on the main thread, to the view model's condition list, its submit result
 * and its preselected flag. The list is drawn as checkboxes or as a loading row. Submit results
 * drive a spinner dialog and are passed on to the container state.
 */
package com.fentevia.client.programs.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.model.Result
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.programs.viewholdermodel.ConditionsCheckBoxHolderModel
import com.fentevia.client.programs.viewmodel.HealthConditionsViewModel
import com.fentevia.client.programs.viewmodel.SelectableCondition
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHealthConditionsBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class HealthConditionsFragment : OnboardingHeaderFragment<FragmentHealthConditionsBinding>(FragmentHealthConditionsBinding::inflate) {
    @Inject
    lateinit var programsRxManager: ProgramsRxManager

    @Inject
    lateinit var programsContainerState: ProgramsContainerState

    override val feature = "onboarding"

    override val screen = "health_conditions"

    private lateinit var healthConditionsAdapter: DynamicRecyclerAdapter

    private lateinit var viewModel: HealthConditionsViewModel

    /**
     * Outlives each view: checkbox callbacks push the condition key (not its label) with the new
     * checked state, and the view model rebuilt in each onCreateView reads from the same subject.
     */
    private val healthConditionsClickEventSubject: PublishSubject<Pair<String, Boolean>> =
        PublishSubject.create()

    /**
     * Built on first access; if the fragment has no context then, this stays null for the
     * fragment's life and every spinner call below does nothing.
     */
    private val savingDialog by lazy {
        context?.run {
            VidaSpinnerDialog(this)
        }
    }

    /**
     * Written only by the preselected stream and read only when a success list is drawn, so the
     * info row shows the value seen before that draw.
     */
    private var hasConditions = false

    override fun getTitle(context: Context): String =
        context.getString(R.string.health_conditions_question)

    override fun getSubtitle(context: Context): String =
        context.getString(R.string.health_conditions_subtitle)

    override fun onAttach(context: Context) {
        (activity as ActivityComponentProvider<*>?)?.let { acp ->
            (acp.component as NewProgramsComponent).inject(this)
        }
        // Created here so the adapter already exists when onCreateView attaches it to the list.
        healthConditionsAdapter = DynamicRecyclerAdapter(eventTracker)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        contentBinding.healthConditionsChoicesContainer.adapter = healthConditionsAdapter
        // subscribe() starts the view model's work; each view gets its own instance, disposed in
        // onDestroyView.
        viewModel = HealthConditionsViewModel(programsRxManager, healthConditionsClickEventSubject)
            .apply {
                subscribe()
            }

        contentBinding.healthConditionsNextButton.setOnClickListener {
            viewModel.handleNextButtonClick()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the list before the view model is disposed and the base view is torn down.
        contentBinding.healthConditionsChoicesContainer.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // All three subscriptions are added again on every resume into the base class's
        // resume-scoped container.
        onResumeDisposables.addAll(
            viewModel.healthConditions
                .observeOnMainThread()
                .subscribeBy(onNext = this::updateHealthConditions,
                    onError = this::logHealthConditionsNetworkErrorWithUi),
            viewModel.healthConditionsBeforeProgramSelectionResult
                .observeOnMainThread()
                .subscribeBy(onNext = this::handleUpdateHealthConditionBeforeProgramSelectionResult,
                    onError = this::logSubmitNetworkErrorWithUi),
            viewModel.preselectedHealthConditions
                .observeOnMainThread()
                .subscribeBy(
                    onNext = { hasConditions = it },
                    onError = this::logError,
                )
        )
    }

    private fun handleUpdateHealthConditionBeforeProgramSelectionResult(result: Result<List<SelectableCondition>>) {
        // Empty is treated as "saving in progress" and shows the spinner. Success redraws the
        // list, hides the spinner and reports the chosen conditions to the container state.
        // Failure hides the spinner and shows a toast.
        result.bind(
            success = { conditions ->
                updateHealthConditions(Result.from { conditions })
                savingDialog?.hideDialog()
                programsContainerState.onHealthConditionsBeforeProgramSelectionUpdated(conditions)
            },
            empty = { savingDialog?.showDialog() },
            failure = this::logSubmitNetworkErrorWithUi
        )
    }

    private fun logHealthConditionsNetworkErrorWithUi(error: Throwable) {
        // If the condition list fails to load, the screen steps back through the container state
        // instead of staying open.
        programsContainerState.onBackPressed()
        logError(error)
    }

    private fun logSubmitNetworkErrorWithUi(error: Throwable) {
        savingDialog?.hideDialog()
        Toast.makeText(context,
            R.string.network_error_please_try_again,
            Toast.LENGTH_LONG).show()
        logError(error)
    }

    /**
     * Renders one checkbox per condition that has a formatted string. Given three conditions where
     * one returns null, two checkboxes appear. The string must parse as an integer, because it is
     * used as a string resource id for the label.
     */
    private fun updateHealthConditions(healthConditions: Result<List<SelectableCondition>>) {
        healthConditions.bind(
            success = { conditions ->
                val context = binding.root.context
                healthConditionsAdapter.run {
                    val healthConditionsCheckBoxHolderContentArray = ArrayList<ConditionsCheckBoxHolderModel>().apply {
                        conditions.forEach { condition ->
                            condition.formattedString()?.toInt()?.let {
                                val conditionLabel = context.getString(it)
                                ConditionsCheckBoxHolderModel(
                                    condition = conditionLabel,
                                    isSelected = condition.isSelected) { input ->
                                    healthConditionsClickEventSubject.onNext(Pair(condition.condition, input))
                                }.run {
                                    add(this)
                                }
                            }
                        }
                    }
                    // Set on each successful draw, so changes to hasConditions show up only on the
                    // next list update.
                    contentBinding.healthConditionsSelectionInfo.setVisibility(if (hasConditions) View.VISIBLE else View.GONE)
                    updateHolderModels(healthConditionsCheckBoxHolderContentArray)
                }
            },
            empty = {
                listOf(LoadingViewHolderModel()).let {
                    // While data is pending, the whole list is swapped for a single loading row.
                    healthConditionsAdapter.updateHolderModels(it)
                }
            },
            failure = this::logHealthConditionsNetworkErrorWithUi
        )
    }

    companion object {

        /**
         * The fragment takes no arguments; all its data comes from the injected manager and the
         * view model.
         */
        fun newInstance() = HealthConditionsFragment()
    }
}
