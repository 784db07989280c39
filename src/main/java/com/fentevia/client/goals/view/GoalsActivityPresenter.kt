/*
 * Coordinates the goals screen between a view and a view model. The constructor registers this
 * presenter with both, then start() subscribes the view model and listens to its state stream,
 * showing progress until a state arrives. Each state either shows the error screen, sends a
 * pending deep link to an edit, add or choose screen, or falls back to the goal overview. Button
 * handlers ask the view model for a screen-specific view model and pass it to the view only when
 * one is returned. A container change clears the subscription and runs start() again, and stop()
 * undoes the wiring.
 */
package com.fentevia.client.goals.view

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalActionMetric
import com.fentevia.client.goals.model.GoalActionMetricImp
import com.fentevia.client.goals.model.GoalActionMetricTemplate
import com.fentevia.client.goals.model.GoalActionTemplate
import com.fentevia.client.goals.model.GoalCreateViewModel2
import com.fentevia.client.goals.model.GoalOptional
import com.fentevia.client.goals.model.GoalTemplate
import com.fentevia.client.goals.model.GoalsActivityViewModel
import com.fentevia.client.goals.model.ScreenState
import com.fentevia.client.goals.server.GoalActionTemplateHydrated
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.navigation.LinkTarget
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class GoalsActivityPresenter(
    private val targetDate: LocalDate?,
    private val view: GoalsActivityMVP.View,
    private var linkTarget: LinkTarget?,
    private val viewModel: GoalsActivityViewModel,
    private val journeyManager: JourneyManager
) : GoalsActivityMVP.Presenter, GoalsActivityViewModel.GoalContainerChangeListener {
    /**
     * Holds the state stream subscription; clear() keeps it reusable, so start() can add a fresh
     * subscription after each restart.
     */
    private val disposables = CompositeDisposable()

    /**
     * Wiring happens in the constructor, so the view and view model can call back before start()
     * runs.
     */
    init {
        view.setPresenter(this)
        viewModel.setGoalContainerListener(this)
    }

    /**
     * Looks only in the first goal of the list; an empty list gives null.
     */
    private fun getGoal2ActionMetricForUri(goalList: List<Goal2>, goalMetricUri: String?): GoalActionMetric? {
        return goalList.firstOrNull()?.let { getGoalActionMetric(it.goalActionMetricList, goalMetricUri) }
    }

    /**
     * Matches by exact resource URI; a null URI matches only metrics whose URI is also null.
     */
    private fun getGoalActionMetric(goalActionMetricList: List<GoalActionMetric>, goalMetricUri: String?): GoalActionMetric? {
        return goalActionMetricList.find { it.resourceURI == goalMetricUri }
    }

    /**
     * Same lookup as for goals, but over optional goals, again using only the first entry.
     */
    private fun getGoalOptionalActionMetricForUri(goalOptionalList: List<GoalOptional>, goalMetricUri: String?): GoalActionMetric? {
        return goalOptionalList.firstOrNull()?.let { getGoalActionMetric(it.goalActionMetricList, goalMetricUri) }
    }

    /**
     * Nothing is shown when the view model builds no edit view model for this metric.
     */
    override fun editActionButtonClicked(goalActionMetric: GoalActionMetric) {
        viewModel.getGoalEditActionMetricTemplateViewModel(goalActionMetric)?.let {
            view.showEditActionScreen(it)
        }
    }

    override fun editGoalButtonClicked() {
        viewModel.getGoalEditViewModel2(targetDate)?.let {
            view.showGoalEditScreen(it)
        }
    }

    /**
     * Finishes the activity first when it came from a deep link, and returns that flag so callers
     * can skip their own navigation.
     */
    override fun finishActivityIfLaunchedFromDeepLink(isSuccessful: Boolean): Boolean {
        if (view.isLaunchedFromDeepLink()) view.finishActivityFromDeepLink(isSuccessful)

        return view.isLaunchedFromDeepLink()
    }

    override fun onAddProgramGoalClicked() {
        // No choice template means nothing is shown; in CREATE_GOAL state the first template opens
        // directly, so goalTemplateList is expected to hold at least one entry.
        val goalChooseViewModel = viewModel.startCreateGoalChoiceTemplate() ?: return
        if (viewModel.screenState == ScreenState.CREATE_GOAL) {
            view.showGoalCreateScreen(
                GoalCreateViewModel2(
                    goalChooseViewModel.goalTemplateList[0],
                    targetDate,
                    journeyManager.activeProgramLength,
                    viewModel.saveDelegate
                )
            )
        } else {
            view.showChooseGoalTemplateScreen(goalChooseViewModel)
        }
    }

    override fun onGoalActionTemplateSelected(goalActionTemplate: GoalActionTemplate) {
        viewModel.getGoalAddActionMetricTemplateChoiceViewModel(goalActionTemplate)?.let {
            view.showChooseActionMetricTemplateScreen(it)
        }
    }

    override fun showAddActionMetricTemplateScreen(template: GoalActionMetricTemplate) {
        viewModel.getGoalAddActionMetricTemplateViewModel(template)?.let {
            view.showAddActionMetricTemplateScreen(it)
        }
    }

    override fun showGoalCreate(goalTemplate: GoalTemplate) {
        view.showGoalCreateScreen(GoalCreateViewModel2(goalTemplate, targetDate, journeyManager.activeProgramLength, viewModel.saveDelegate))
    }

    override fun showGoalOverviewScreen() {
        // Nothing is shown while the screen state is still null.
        viewModel.screenState?.let { view.showGoalOverviewScreen(viewModel.goalOverviewViewModel, it) }
    }

    override fun start() {
        // On first presentation, handling of state changes waits a fixed 1234 ms; later starts
        // subscribe at once.
        val delay = if (viewModel.isFirstPresentation) 1234L else 0L
        view.showProgress()
        // The view model is subscribed before its state is observed, so its loading runs during
        // the delay.
        viewModel.subscribe()
        viewModel.viewModelState
            .observeChangesOnMainThread()
            .delaySubscription(delay, TimeUnit.MILLISECONDS)
            .subscribeBy(onError = {
                view.hideProgress()
                logError(it)
            }, onNext = { vm ->
                view.hideProgress()
                if (vm.screenState == ScreenState.ERROR) {
                    // An error state wins over any pending deep link, which stays pending for a
                    // later emission.
                    view.showErrorScreen()
                    return@subscribeBy
                }
                val launched = linkTarget?.let {
                    when (linkTarget) {
                        is LinkTarget.WeeklyGoalCategory -> {
                            // Turns the link's urn into a template URI and opens the metric choice
                            // screen for the matching template.
                            vm.actionTemplates.find { it.resourceURI == GoalActionTemplateHydrated.getGoalActionTemplateURI((linkTarget as LinkTarget.WeeklyGoalCategory).urn) }?.let {
                                onGoalActionTemplateSelected(it)
                                true
                            }
                        }
                        is LinkTarget.EditWeeklyGoal -> {
                            // A null metric URI, or no match in the first goal and then the first
                            // optional goal, leaves the link pending.
                            GoalActionMetricImp.getGoalActionMetricURI((linkTarget as LinkTarget.EditWeeklyGoal).urn)?.let {
                                val borg = getGoal2ActionMetricForUri(vm.goalList, it) ?: getGoalOptionalActionMetricForUri(vm.goalOptionalList, it)
                                borg?.let {
                                    editActionButtonClicked(it)
                                    true
                                }
                            }
                        }
                        is LinkTarget.CreateWeeklyGoal -> {
                            // Only the first optional goal is checked for a metric with the link's
                            // urn.
                            val existingMetric = vm.goalOptionalList.firstOrNull()?.goalActionMetricList?.find {
                                it.hydratedDailyMetricTask.metric.urn == (linkTarget as LinkTarget.CreateWeeklyGoal).metricUrn
                            }
                            if (existingMetric != null) {
                                // The overview is still shown behind the existing-goal handling
                                view.handleExistingGoalFromDeepLink()
                                // Clearing here keeps a later emission from repeating this
                                // handling, while returning null still shows the overview below.
                                linkTarget = null
                                null
                            } else {
                                // Searches metric templates across all action templates and opens
                                // the add screen for the first one with the link's metric urn.
                                vm.actionTemplates.flatMap { it.goalActionMetricTemplateList }.find {
                                    it.metric.urn == (linkTarget as LinkTarget.CreateWeeklyGoal).metricUrn
                                }?.let {
                                    showAddActionMetricTemplateScreen(it)
                                    true
                                }
                            }
                        }
                        else -> null
                    }
                }

                // A state emitted while loading may not hold the target yet, so the link is
                // dropped only once it has been handled.
                if (launched != null) linkTarget = null

                if (launched == null)
                    view.showGoalOverviewScreen(viewModel.goalOverviewViewModel, vm.screenState)
            }).addTo(disposables)
    }

    override fun stop() {
        // Undoes the init wiring and ends the view model's own subscription as well as this
        // presenter's.
        viewModel.run {
            setGoalContainerListener(null)
            dispose()
        }
        disposables.clear()
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    override fun onContactCoachClicked() {
        showChatScreen()
    }

    override fun onGoalContainerChanged() {
        // The old subscription is cleared first so each emission is handled once; start() then
        // shows progress and subscribes the view model again.
        disposables.clear()
        start()
    }

    override fun showChatScreen() {
        view.finishActivityAndShowChat()
    }

    companion object {
        /**
         * The !! holds because a named class always has a simple name.
         */
        private val LOG_TAG = GoalsActivityPresenter::class.simpleName!!
    }
}
