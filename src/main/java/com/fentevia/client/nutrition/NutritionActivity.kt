package com.fentevia.client.nutrition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.fentevia.client.extensions.children
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.global.Injector
import com.fentevia.client.global.Mockable
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.model.type.MealType
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.nutrition.foodsummary.NutritionSummaryFragmentDirections
import com.fentevia.client.nutrition.pathwayselection.NutritionPathwayRichCardDataViewModel
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModel
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModelProvider
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.RequestDataUserMap
import com.fentevia.client.util.logError
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityNutritionBinding
import com.fentevia.healthcoach.shared.ActivityForResultWithDataLauncher
import com.fentevia.healthcoach.shared.PhotoSourceActivityResultData
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.LocalDate

@Mockable
class NutritionActivity : VidaSecureActivity(),
    RichCardDataViewModelProvider,
    ActivityForResultWithDataLauncher {

    /**
     * Lazy because both constructor arguments are lateinit and only assigned by injection in
     * onCreate; building this eagerly would throw.
     */
    private val pathwayRichCardDataViewModel: NutritionPathwayRichCardDataViewModel by lazy {
        NutritionPathwayRichCardDataViewModel(nutritionContainerViewModel, nutritionManager)
    }
    override val richCardDataViewModel: RichCardDataViewModel
        get() = pathwayRichCardDataViewModel

    @Inject
    lateinit var nutritionContainerViewModel: NutritionContainerViewModel

    @Inject
    lateinit var nutritionManager: NutritionManager

    @Inject
    lateinit var teamsManager: TeamsManager

    @Inject
    lateinit var actionHeroManager: ActionHeroManager

    private lateinit var binding: ActivityNutritionBinding

    // Default toolbar config with the first flag turned off, computed once
    private val nutritionToolbarConfig: ToolbarConfigImp =
        super.defaultToolbarConfig.copy(false)

    override fun getToolbar(): Toolbar = binding.nutritionToolbar
    override val defaultToolbarConfig: ToolbarConfigImp get() = nutritionToolbarConfig

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only photo-source data is handled here. Any other or unknown request code, and a
        // cancelled photo pick, go to the superclass.
        when (val resultData =
            RequestDataUserMap.retrieveActivityResultData(requestCode)) {
            is PhotoSourceActivityResultData -> {
                if (resultCode == RESULT_OK) {
                    nutritionContainerViewModel.pendingPhotoPickResult.onNext(
                        ImageState.ImageResult(resultData, data)
                    )
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the
        // superclass restores any fragments that might reach them through richCardDataViewModel.
        Injector.getNutritionComponent().inject(this)
        // Window features must be requested before any content is set, so this has to precede
        // setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)

        binding = ActivityNutritionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTopBarsConfigHandling(binding.nutritionToolbar)

        val navController: NavController = findNavController(R.id.nutrition_nav_host)

        findViewById<View>(R.id.nutrition_nav_host).setOnApplyWindowInsetsListener { view, windowInsets ->
            val insets = windowInsets as WindowInsets
            // Dispatch the insets to every child and consume them if any child did
            var anyConsumed = false
            // Every child receives the same original insets, even after an earlier one consumed
            // them, because the loop never stops early.
            view.children().forEach { child ->
                if (child.dispatchApplyWindowInsets(insets).isConsumed) {
                    anyConsumed = true
                }
            }
            if (anyConsumed) {
                // Returns a copy with system window insets zeroed, so nothing further down the
                // hierarchy applies them again.
                insets.consumeSystemWindowInsets()
            } else {
                windowInsets
            }
        }

        // May still be null when no extra was passed and there is no last active care team; the
        // view model's teamUrn is then left as it was.
        val teamUrn = intent.getStringExtra(TEAM_URN) ?: teamsManager.getLastActiveTeamUrn(TeamType.CARE_TEAM)

        // A missing date extra means today; the string must be in ServerDateFormat, matching what
        // createIntent writes.
        val metricDate = intent.getStringExtra(METRIC_DATE)
            ?.let { DateUtil.ServerDateFormat.parseLocalDate(it) } ?: DateUtil.getLocalDateNow()

        nutritionContainerViewModel.date = metricDate
        if (teamUrn != null) {
            nutritionContainerViewModel.teamUrn = teamUrn
        }
        nutritionContainerViewModel.launchedFromNowTab =
            intent.getBooleanExtra(LAUNCHED_FROM_NOW_TAB, false)

        // After recreation the saved back stack is restored instead of setting the graph again, so
        // the graph arguments are only supplied on first creation.
        if (savedInstanceState?.getBundle(KEY_NUTRITION_SCREEN_STATE) != null) {
            navController.restoreState(savedInstanceState.getBundle(KEY_NUTRITION_SCREEN_STATE))
        } else {
            val graphArgs = Bundle().apply {
                putString(TEAM_URN, teamUrn)
                putSerializable(METRIC_DATE, metricDate)
            }
            navController.setGraph(R.navigation.nutrition_graph, graphArgs)
        }

        // Subscribes only after date, teamUrn and launchedFromNowTab are set.
        nutritionContainerViewModel.subscribe()
        val startWithPathway = intent.getBooleanExtra(START_WITH_PATHWAY, false)
        // A LogFood link takes precedence over both MEAL_TYPE and START_WITH_PATHWAY.
        when (val mealLink = intent.getParcelableExtra<LinkTarget>("key_link_target")) {
            is LinkTarget.LogFood -> {
                // The date is overwritten before navigating so food search receives the link's
                // date, or today when the link has none.
                nutritionContainerViewModel.date = mealLink.date?.toLocalDate() ?: DateUtil.getLocalDateNow()
                navController.navigateSafely(
                    NutritionSummaryFragmentDirections.actionNutritionSummaryFragmentToFoodSearchFragment(
                        mealLink.mealType,
                        nutritionContainerViewModel.date
                    )
                )
            }
            else -> {
                // The safe cast yields null both for a missing extra and for a non-MealType value.
                // Null without the pathway flag stays on the start destination.
                when (val mealType = intent.getSerializableExtra(MEAL_TYPE) as? MealType) {
                    null -> if (startWithPathway) {
                        navController.navigateSafely(
                            NutritionSummaryFragmentDirections
                                .actionNutritionSummaryFragmentToNutritionPathwaySelectionFragment(
                                    R.id.action_nutritionPathwaySelectionFragment_to_nutritionPathwayDetailsFragment,
                                    R.id.action_nutritionPathwayDetailsFragment_to_nutritionSummaryFragment
                                )
                                .setSelectionActionArguments(
                                    bundleOf(
                                        Pair(METRIC_DATE, nutritionContainerViewModel.date),
                                        Pair(TEAM_URN, teamUrn)
                                    )
                                )
                        )
                    }
                    else -> navController.navigateSafely(
                        NutritionSummaryFragmentDirections
                            .actionNutritionSummaryFragmentToFoodSearchFragment(
                                mealType,
                                nutritionContainerViewModel.date
                            )
                    )
                }
            }
        }

        // Handle a possible return result
        if (startWithPathway) {
            // Each emission marks the recommendation complete and sets the result again, so the
            // last emission decides what the caller receives.
            onCreateDisposables.addAll(
                nutritionContainerViewModel.actionResultSubject.subscribeBy(
                    onError = { throwable -> logError(throwable) },
                    onNext = { _ ->
                        actionHeroManager.completeNutritionPathwayRecommendation()
                        // Notify result handler
                        setResult(RESULT_OK, Intent().apply {
                            // The caller reads the status under this literal key, so both sides
                            // must use the same string.
                            putExtra(
                                "ACTION_RESULT_KEY",
                                ActionRecommendationStatus.COMPLETE
                            )
                        })
                    }
                )
            )
        }
    }

    override fun onDestroy() {
        // Disposes the view model and resets the component before super.onDestroy, so a later
        // launch gets a fresh component.
        nutritionContainerViewModel.dispose()
        Injector.resetNutritionComponent()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the key that onCreate checks for when restoring navigation.
        outState.putBundle(KEY_NUTRITION_SCREEN_STATE, findNavController(R.id.nutrition_nav_host).saveState())
        super.onSaveInstanceState(outState)
    }

    override fun startActivityForResultWithData(
        intent: Intent,
        resultData: RequestDataUserMap.ActivityResultData?
    ) {
        // prepActivityResultData stores the data and returns the request code that
        // onActivityResult later resolves with retrieveActivityResultData.
        startActivityForResult(intent, RequestDataUserMap.prepActivityResultData(resultData))
    }

    override fun emptyCardListCallback() {
        super.emptyCardListCallback()
    }

    /**
     * Delivers the data straight to onActivityResult as if the launched activity had returned
     * RESULT_OK, without starting anything.
     */
    override fun onActivityForResultWithData(
        intent: Intent?,
        resultData: RequestDataUserMap.ActivityResultData?
    ) =
        onActivityResult(RequestDataUserMap.prepActivityResultData(resultData), RESULT_OK, intent)

    override fun onSupportNavigateUp(): Boolean =
        Navigation.findNavController(this, R.id.nutrition_nav_host).navigateUp()

    override fun richCardSelectedCallback(selectedCard: RichCard) {
    }

    companion object {
        const val KEY_NUTRITION_SCREEN_STATE = "NUTRITION_SCREEN_STATE"
        const val MEAL_TYPE = "meal_type"
        const val START_WITH_PATHWAY = "start_with_pathway"
        const val METRIC_DATE = "metric_date"
        private const val FOOD_LOG_ITEM_URN = "food_log_item_urn"
        const val TEAM_URN = "team_urn"
        const val LAUNCHED_FROM_NOW_TAB = "launched_from_now_tab"

        @JvmStatic
        fun createIntent(
            context: Context,
            localDate: LocalDate,
            teamUrn: String,
            foodLogItemUrn: String? = null,
            launchedFromNow: Boolean = false,
            startWithPathway: Boolean = false,
            mealType: MealType? = null
        ): Intent {
            return Intent(context, NutritionActivity::class.java).apply {

                // Written as a ServerDateFormat string so onCreate can parse it back into a
                // LocalDate.
                putExtra(METRIC_DATE, DateUtil.ServerDateFormat.writeLocalDate(localDate))
                putExtra(TEAM_URN, teamUrn)
                putExtra(LAUNCHED_FROM_NOW_TAB, launchedFromNow)
                putExtra(START_WITH_PATHWAY, startWithPathway)
                // A null mealType is still put, and onCreate reads it back as null.
                putExtra(MEAL_TYPE, mealType)
                if (foodLogItemUrn != null){
                    putExtra(FOOD_LOG_ITEM_URN, foodLogItemUrn)
                }
            }
        }
    }
}
