package com.fentevia.client.goals.model

import androidx.fragment.app.FragmentManager
import com.fentevia.client.goals.view.ViewModelState
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.model.Result
import com.fentevia.client.util.Callback
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate

/**
 * The state of the goals screen, built from the goal manager's streams, and the view models of
 * the screens the goals activity opens from it. It saves, updates and deletes the weekly actions
 * of the program goal through the goal manager.
 *
 * When stored goals change, the container listener is told, so that the presenter rebuilds the
 * overview; while another goal screen is on the back stack, the change is held until the user is
 * back on the overview.
 */
class GoalsActivityViewModel(
    private val goalManager: GoalManager,
    private val journeyManager: JourneyManager,
    private val fragmentManager: FragmentManager
) : GoalActionMetricSaveDelegate, GoalActionMetricUpdateDelegate, GoalActionMetricDeleteDelegate,
    GoalManager.GoalManagerChangeListener {

    interface GoalContainerChangeListener {
        fun onGoalContainerChanged()
    }

    private var goalContainerListener: GoalContainerChangeListener? = null
    private var changePending = false
    private val stateSubject = BehaviorSubject.create<ViewModelState>()
    private var stateDisposable: Disposable? = null
    /** The goal templates of the latest state. */
    @Volatile private var goalTemplates: List<GoalTemplate> = emptyList()

    /** True until the first state has been shown. */
    var isFirstPresentation = true
        private set

    /** The latest state, or null before the goals have loaded. */
    val screenState: ScreenState?
        get() = stateSubject.value?.screenState

    val saveDelegate: GoalSaveDelegate2
        get() = goalManager

    /** The overview of the latest state, or null before the goals have loaded or after an error. */
    val goalOverviewViewModel: GoalOverviewViewModel?
        get() = stateSubject.value?.takeIf { it.screenState != ScreenState.ERROR }?.let {
            GoalOverviewViewModel(it.goalList.firstOrNull(), currentGoalOptional(it), it.actionTemplates)
        }

    val viewModelState: Observable<ViewModelState>
        get() = stateSubject.hide().doAfterNext { isFirstPresentation = false }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (changePending && fragmentManager.backStackEntryCount == 0) notifyContainerChanged()
    }

    init {
        goalManager.setOnGoalStorageChangedListener(this)
        fragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    fun setGoalContainerListener(listener: GoalContainerChangeListener?) {
        goalContainerListener = listener
    }

    override fun onGoalManagerChanged() {
        if (fragmentManager.backStackEntryCount == 0) notifyContainerChanged() else changePending = true
    }

    private fun notifyContainerChanged() {
        changePending = false
        goalContainerListener?.onGoalContainerChanged()
    }

    /** Starts (or restarts) building the state from the goal manager. */
    fun subscribe() {
        stateDisposable?.dispose()
        stateDisposable = Observables.combineLatest(
            goalManager.goalOptionalListReactive,
            goalManager.actionTemplateList,
            goalManager.goalListReactive2,
            goalManager.goalTemplateListReactive
        ) { optionals, actionTemplates, goals, goalTemplates ->
            toState(optionals, actionTemplates, goals, goalTemplates)
        }.subscribe({ stateSubject.onNext(it) }, { stateSubject.onNext(errorState()) })
    }

    fun dispose() {
        stateDisposable?.dispose()
        stateDisposable = null
        fragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    private fun errorState() = ViewModelState(emptyList(), emptyList(), emptyList(), ScreenState.ERROR)

    private fun toState(
        optionals: Result<List<GoalOptional>>,
        actionTemplates: Result<List<GoalActionTemplate>>,
        goals: Result<List<Goal2>>,
        goalTemplates: Result<List<GoalTemplate>>
    ): ViewModelState {
        if (optionals.isFail || actionTemplates.isFail || goals.isFail || goalTemplates.isFail) return errorState()
        val optionalList = optionals.getOrElse(emptyList())
        val templates = goalTemplates.getOrElse(emptyList())
        this.goalTemplates = templates
        val screenState = when {
            optionalList.any { it.goalDehydrated != null } -> ScreenState.SHOW_GOAL
            templates.isEmpty() -> ScreenState.SHOW_GOAL
            templates.any { it.isSensitive } -> ScreenState.CONTACT_COACH
            templates.size == 1 -> ScreenState.CREATE_GOAL
            else -> ScreenState.CHOOSE_GOAL_TEMPLATE
        }
        return ViewModelState(optionalList, actionTemplates.getOrElse(emptyList()), goals.getOrElse(emptyList()), screenState)
    }

    /** The program goal: the first optional goal that holds one, else the first (empty) one. */
    private fun currentGoalOptional(state: ViewModelState): GoalOptional =
        state.goalOptionalList.firstOrNull { it.goalDehydrated != null }
            ?: state.goalOptionalList.firstOrNull()
            ?: GoalOptional(null, emptyList())

    /** The goal templates to choose from, or null when none have loaded. */
    fun startCreateGoalChoiceTemplate(): ChooseGoalTemplateViewModel? {
        val state = stateSubject.value ?: return null
        if (state.screenState == ScreenState.ERROR) return null
        return if (goalTemplates.isEmpty()) null else ChooseGoalTemplateViewModel(goalTemplates)
    }

    fun getGoalEditViewModel2(targetDate: LocalDate?): GoalEditViewModel2? {
        val goal = stateSubject.value?.goalList?.firstOrNull() ?: return null
        return GoalEditViewModel2(goal, targetDate, journeyManager.activeProgramLength, goalManager, goalManager)
    }

    fun getGoalEditActionMetricTemplateViewModel(goalActionMetric: GoalActionMetric): GoalEditActionMetricTemplateViewModel? {
        // Local actions can't be edited (the edit view model rejects them).
        if (goalActionMetric.hydratedDailyMetricTask.isLocal) return null
        return GoalEditActionMetricTemplateViewModel(goalActionMetric, this, this)
    }

    fun getGoalAddActionMetricTemplateChoiceViewModel(goalActionTemplate: GoalActionTemplate): GoalAddActionMetricTemplateChoiceViewModel? {
        val state = stateSubject.value ?: return null
        val current = currentGoalOptional(state).goalActionMetricList
        return GoalAddActionMetricTemplateChoiceViewModel(current, goalActionTemplate.goalActionMetricTemplateList)
    }

    fun getGoalAddActionMetricTemplateViewModel(template: GoalActionMetricTemplate): GoalAddActionMetricTemplateViewModel? {
        if (stateSubject.value == null) return null
        return GoalAddActionMetricTemplateViewModel(template, this)
    }

    override fun saveGoalAction(goalActionMetric: GoalActionMetric, selectedDate: LocalDate, callback: Callback<GoalActionMetric>) {
        val goalOptional = stateSubject.value?.let { currentGoalOptional(it) } ?: GoalOptional(null, emptyList())
        goalManager.saveGoalOptionalAction(goalOptional, goalActionMetric, selectedDate) { callback.call(it) }
    }

    override fun updateGoalAction(existingGoalAction: GoalActionMetric, selectedDate: LocalDate, newGoalAction: GoalActionMetric, callback: Callback<GoalActionMetric>) {
        val goalOptional = stateSubject.value?.let { currentGoalOptional(it) } ?: GoalOptional(null, emptyList())
        goalManager.updateGoalOptionalActionMetric(goalOptional, newGoalAction, selectedDate, existingGoalAction) { callback.call(it) }
    }

    override fun deleteGoalAction(goalActionMetric: GoalActionMetric, selectedDate: LocalDate, callback: Callback<Boolean>) {
        goalManager.deleteGoalActionMetric(goalActionMetric, selectedDate) { callback.call(it) }
    }
}
