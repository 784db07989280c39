/*
 * Renders the goal overview screen as one vertical RecyclerView list, rebuilt by start() and fed
 * by a presenter that must arrive through setPresenter. onCreateView calls presenter.start() only
 * when setPresenter has already run, so a presenter set later must trigger rendering itself.
 * start() picks header rows by ScreenState and adds a program-goal row only when the goal data has
 * both a template and a target amount. It then adds a separator and the weekly action rows, or an
 * empty placeholder. addFab and showFam build and reveal the floating action menu, and every row
 * and button click is routed back to the presenter.
 */
package com.fentevia.client.goals.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.fentevia.client.customertasks.view.CustomerTaskUiUtil
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalActionMetric
import com.fentevia.client.goals.model.GoalActionTemplate
import com.fentevia.client.goals.model.GoalOptional
import com.fentevia.client.goals.model.ScreenState
import com.fentevia.client.goals.model.containsInclusive
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.metrics.model.PrecisionConfig
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.NoProgramGoalHolderModel
import com.fentevia.client.view.view_holder_models.ProgramGoalHolderModelV2
import com.fentevia.client.view.view_holder_models.SensitiveProgramGoalHolderModel
import com.fentevia.client.view.view_holder_models.SeparatorModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentGoalOverviewBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Responsible for the rendering logic for goal screens
 */
class GoalOverviewFragment : ScreenTrackingFragment<FragmentGoalOverviewBinding>(FragmentGoalOverviewBinding::inflate), GoalOverviewMVP.View {

    /**
     * Assigned only by setPresenter; click lambdas read it directly, so a click before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: GoalOverviewMVP.Presenter

    @Inject
    lateinit var journeyManager: JourneyManager

    @Inject
    lateinit var teamsManager: TeamsManager

    @Inject
    lateinit var imageLoader: ImageLoader

    override val feature: String = "goals"

    override val screen: String = "create_goal"

    /**
     * Each call appends one mini button to the menu without checking for duplicates, so calling
     * twice with the same template adds two buttons.
     */
    override fun addFab(goalActionTemplate: GoalActionTemplate) {
        val menu = binding.goalAddActionFab
        val fab = FloatingActionButton(binding.goalAddActionFab.context)
        fab.contentDescription = goalActionTemplate.categoryTitle
        fab.title = goalActionTemplate.categoryTitle
        fab.size = FloatingActionButton.SIZE_MINI
        // The transparent background leaves the circular icon loaded on the next line as the
        // button's visible face.
        fab.setBackgroundColor(ContextCompat.getColor(binding.goalAddActionFab.context, R.color.transparent))
        imageLoader.loadCircular(goalActionTemplate.icon, fab, R.drawable.image_placeholder)
        fab.setOnClickListener { presenter.fabSelected(goalActionTemplate) }
        menu.addButton(fab)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are filled before any later
        // lifecycle callback uses them.
        Injector.getGoalComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            // A clickable dimmer consumes touches so rows beneath cannot be tapped while the menu
            // is expanded.
            goalBackgroundDimmer.isClickable = true
            // The menu stays hidden until the presenter calls showFam.
            goalAddActionFab.visibility = View.GONE
            // The library's internal expand button is looked up by id so its TalkBack description
            // can track the expanded or collapsed state in the listener below.
            val expandMenuButton = goalView.findViewById<ImageButton>(R.id.fab_expand_menu_button)
            expandMenuButton.contentDescription = getString(R.string.talkback_fam_desc_collapsed)
            goalAddActionFab.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
                override fun onMenuExpanded() {
                    goalBackgroundDimmer.visibility = View.VISIBLE
                    expandMenuButton.contentDescription = getString(R.string.talkback_fam_desc_expanded)
                }

                override fun onMenuCollapsed() {
                    goalBackgroundDimmer.visibility = View.INVISIBLE
                    expandMenuButton.contentDescription = getString(R.string.talkback_fam_desc_collapsed)
                }
            })
        }

        // If setPresenter has not run yet, the list stays empty here.
        if (::presenter.isInitialized) presenter.start()

        return binding.root
    }

    override fun onDestroyView() {
        binding.goalActionsRecyclerView.dispose()

        super.onDestroyView()
    }

    override fun onStop() {
        // Collapsing on stop means the menu and its dimmer are not still expanded when the screen
        // is shown again.
        binding.goalAddActionFab.collapse()
        super.onStop()
    }

    /**
     * Each call builds a new adapter and swaps it in, so the list is fully replaced rather than
     * updated.
     */
    override fun start(goal: Goal2?, goalOptional: GoalOptional, goalActionMetrics: List<GoalActionMetric>?, goalOptionalActionMetrics: List<GoalActionMetric>, screenState: ScreenState) {
        val recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
        when (screenState) {
            ScreenState.CHOOSE_GOAL_TEMPLATE, ScreenState.CREATE_GOAL -> {
                recyclerAdapter.addHolderModel(GoalsTitleHolderModel(requireContext().getString(R.string.program_goal), null))
                // The active program length is passed as a week count to the placeholder row,
                // whose click asks the presenter to set a program goal.
                var programLengthWeeks = journeyManager.activeProgramLength
                recyclerAdapter.addHolderModel(NoProgramGoalHolderModel(programLengthWeeks, { presenter.setProgramGoalClicked() }))
            }
            ScreenState.CONTACT_COACH -> {
                recyclerAdapter.addHolderModel(GoalsTitleHolderModel(requireContext().getString(R.string.program_goal), null))
                // Coach rows are added from a subscription, and distinctUntilChanged stops
                // repeated equal results from adding duplicates. Each distinct emission still
                // appends another row, and one arriving after start returns lands after the rows
                // already added. The third branch falls back to the default coach title, and the
                // subscription ends with onCreateViewDisposables.
                val coach = teamsManager.getPrimaryTeamCoach().distinctUntilChanged()
                coach.subscribeBy(onNext = { coachResult ->
                    coachResult.bind(
                        { user ->
                            recyclerAdapter.addHolderModel(
                                SensitiveProgramGoalHolderModel(user.coachTitle) { presenter.contactCoachClicked() })
                        },
                        { },
                        { t -> recyclerAdapter.addHolderModel(SensitiveProgramGoalHolderModel(
                            requireContext().getString(R.string.default_coach_title)) { presenter.contactCoachClicked() }) }
                    )
                }).addTo(onCreateViewDisposables)
            }
            else -> {}
        }


        // The program-goal row appears only when both goalTemplate and targetAmount are non-null;
        // otherwise the list goes straight to the separator.
        goalOptional.apply {
            goalTemplate?.let { goalTemplate ->
                targetAmount?.let { targetAmount ->
                    if (goalTemplate.isSensitive) {
                        recyclerAdapter.addHolderModel(GoalsTitleHolderModel(requireContext().getString(R.string.program_goal), null))
                        // The label comes from the first display range that inclusively contains
                        // the target. If none matches, a choice is looked up by the
                        // integer-truncated value, so a target of 7.9 is looked up as 7.
                        var targetAmountDisplay: String? = goalTemplate.metric.displayRanges?.find { range ->
                            range.containsInclusive(targetAmount.value)
                        }?.label
                        if (targetAmountDisplay == null) targetAmountDisplay =
                            goalTemplate.metric.getChoiceForValue(BigDecimal.valueOf(Integer.valueOf(targetAmount.value.toInt()).toLong()))?.displayValue
                        // For the med-adherence metric, this formatted amount and unit replaces
                        // any label found above.
                        if (goalTemplate.metric.key == "med-adherence") {
                            targetAmountDisplay =
                                requireContext().getString(R.string.goal_amount_format, targetAmount.value.toInt(), goalTemplate.metric.getFormattedDisplayUnits(BigDecimal(targetAmount.value.toString()), PrecisionConfig.INTEGER))
                        }
                        // If no label was found, the sensitive title row is still added but no
                        // goal row follows it.
                        targetAmountDisplay?.let {
                            recyclerAdapter.addHolderModel(
                                ProgramGoalHolderModelV2(
                                    goalTemplate.icon.url,
                                    goalTemplate.title,
                                    HtmlCompat.fromHtml(requireContext().getString(R.string.goal_sensitive_target_amount, it), HtmlCompat.FROM_HTML_MODE_LEGACY),
                                    imageLoader
                                ) { presenter.editGoalClicked() }
                            )
                        }
                    } else {
                        // Only the non-sensitive title row is clickable for editing; the sensitive
                        // branch passes null.
                        recyclerAdapter.addHolderModel(GoalsTitleHolderModel(requireContext().getString(R.string.program_goal)) { presenter.editGoalClicked() })
                        recyclerAdapter.addHolderModel(
                            ProgramGoalHolderModelV2(
                                goalTemplate.icon.url,
                                goalTemplate.title,
                                HtmlCompat.fromHtml(requireContext().getString(R.string.goal_target_amount, targetAmount.value.toInt(), targetAmount.displayUnit), HtmlCompat.FROM_HTML_MODE_LEGACY),
                                imageLoader
                            ) { presenter.editGoalClicked() }
                        )
                    }
                }
            }
        }

        // A full-width light-gray rule with zero margins divides the program goal from the weekly
        // goals.
        recyclerAdapter.addHolderModel(
            SeparatorModel(
                percentage = 1f,
                colorRes = R.color.light_gray,
                marginTop = R.dimen.zero,
                marginBottom = R.dimen.zero
            )
        )
        recyclerAdapter.addHolderModel(GoalsTitleHolderModel(requireContext().getString(R.string.weekly_goals_title), null))
        // One row is added per optional action metric, in list order. Each row shows the template
        // title and the frequency text built from its daily task and metric.
        goalOptionalActionMetrics.forEach { action ->
            recyclerAdapter.addHolderModel(GoalAction2HolderModel(
                action.template.title,
                getFormattedFrequencyStringForGoalActionMetric(action),
                action.hydratedDailyMetricTask.metric,
                imageLoader
            ) { presenter.actionClicked(action) })
        }
        // An empty list still shows the weekly title, followed by a placeholder row.
        if (goalOptionalActionMetrics.isEmpty()) {
            recyclerAdapter.addHolderModel(EmptyWeeklyGoalsHolderModel())
        }
        binding.goalActionsRecyclerView.apply {
            // The layout manager is recreated on every start together with the new adapter.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = recyclerAdapter
        }

        // Signals that the list has been populated; rows from the coach subscription may still
        // arrive afterwards.
        screenDidRender.onNext(true)
    }

    override fun setPresenter(presenter: GoalOverviewMVP.Presenter) {
        this.presenter = presenter
    }

    override fun showFam() {
        binding.goalAddActionFab.visibility = View.VISIBLE
    }

    /**
     * Frequency and amount text comes from the shared customer-task helper, using the hydrated
     * daily task and its metric.
     */
    private fun getFormattedFrequencyStringForGoalActionMetric(goalActionMetric: GoalActionMetric) =
        CustomerTaskUiUtil.getFrequencyAndAmountText(requireContext(), goalActionMetric.hydratedDailyMetricTask.dailyMetricTask, goalActionMetric.hydratedDailyMetricTask.metric)

    companion object {
        // The qualified class name is nullable in Kotlin, but it is set here because the class is
        // named.
        val LOG_TAG = GoalOverviewFragment::class.qualifiedName

        fun newInstance() = GoalOverviewFragment()
    }
}
