/*
 * Hosts the goals flow in a single container frame and swaps fragments into it when the presenter
 * asks. onCreate injects the managers, reads the start date and any deep-link target from the
 * intent, builds a GoalsActivityViewModel and starts a GoalsActivityPresenter. Each show method
 * creates a fragment, builds that screen's presenter with the activity presenter as its callback,
 * and replaces the container. Most screens push onto the back stack, while the overview clears it.
 * Deep-link launches report back through setResult before finishing.
 */
package com.fentevia.client.goals.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.model.ChooseGoalTemplateViewModel
import com.fentevia.client.goals.model.GoalAddActionMetricTemplateChoiceViewModel
import com.fentevia.client.goals.model.GoalAddActionMetricTemplateViewModel
import com.fentevia.client.goals.model.GoalCreateViewModel2
import com.fentevia.client.goals.model.GoalEditActionMetricTemplateViewModel
import com.fentevia.client.goals.model.GoalEditViewModel2
import com.fentevia.client.goals.model.GoalManager
import com.fentevia.client.goals.model.GoalOverviewViewModel
import com.fentevia.client.goals.model.GoalsActivityViewModel
import com.fentevia.client.goals.model.ScreenState
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.OnBackPressListener
import com.fentevia.client.view.VidaErrorFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityGoalsBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Acts as the MVP View for the goals flow; every screen is placed in
 * goals_activity_root_container_frame_layout, so each replace swaps out whatever screen was
 * showing.
 */
class GoalsActivity : VidaSecureActivity(), GoalsActivityMVP.View {
    private lateinit var binding: ActivityGoalsBinding

    @Inject
    lateinit var goalManager: GoalManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var journeyManager: JourneyManager

    /**
     * Assigned only in setPresenter; onDestroy and every show method except showErrorScreen read
     * it, so setPresenter must run before them or the lateinit access throws.
     */
    private lateinit var presenter: GoalsActivityMVP.Presenter

    private lateinit var viewModel: GoalsActivityViewModel

    /**
     * Non-null only when the launching intent carries a key_link_target parcelable;
     * isLaunchedFromDeepLink depends on this.
     */
    private var linkTarget: LinkTarget? = null
    /**
     * Start date handed to the presenter; onCreate falls back to today when the intent gives none.
     */
    private var date: LocalDate? = null

    companion object {
        private const val DATE_KEY = "DATE_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"
        /**
         * simpleName is nullable, so the tag is typed String?.
         */
        private val LOG_TAG: String? = GoalsActivity::class.simpleName

        /**
         * date may be null, and onCreate then uses today; a LocalDate is stored as a Serializable
         * extra and read back the same way.
         */
        fun createIntent(context: Context, date: LocalDate?) =
            Intent(context, GoalsActivity::class.java).apply { putExtra(DATE_KEY, date) }

        /**
         * Returns null when the intent has no MESSAGE_KEY string extra.
         */
        fun getMessage(intent: Intent) =
            intent.getStringExtra(MESSAGE_KEY)
    }

    override fun onBackPressed() {
        // Delegate the back press action to the current fragment
        val currentFragment = supportFragmentManager.findFragmentById(R.id.goals_activity_root_container_frame_layout)
        if (currentFragment is OnBackPressListener) {
            // The listener returns a nullable result; null counts as not handled, so the default
            // back action runs.
            val isHandled = currentFragment.onBackPressed() ?: false
            if (isHandled) {
                return // Fragment handled the back press, no further action needed
            }
        }
        // If the fragment didn't handle it or it's not an OnBackPressListener, perform the default back press action
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected managers are already set when the
        // rest of creation uses them.
        Injector.getGoalComponent()
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or null DATE_KEY extra yields today's date from DateUtil.
        date = intent.getSerializableExtra(DATE_KEY) as LocalDate? ?: DateUtil.getLocalDateNow()

        // Toolbar navigation goes through onBackPressed, so the current fragment can intercept it
        // just like the system back key.
        binding.goalsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewModel = GoalsActivityViewModel(goalManager, journeyManager, supportFragmentManager)
        linkTarget = intent?.getParcelableExtra("key_link_target")
        // The presenter instance is not kept here; the presenter field is filled only through
        // setPresenter.
        GoalsActivityPresenter(date, this, linkTarget, viewModel, journeyManager).start()
    }

    override fun onDestroy() {
        // Throws if setPresenter was never called, because presenter is lateinit.
        presenter.stop()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clear the saved state so nothing is restored on recreation
        val keysToClear = outState.keySet().toList()
        keysToClear.forEach { outState.remove(it) }
    }

    /**
     * Only sets the result with ACTION_RESULT_KEY set to COMPLETE; callers decide whether to
     * finish.
     */
    fun setActionRecCompleted() {
        val intent = Intent().apply {
            putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    override fun finishActivityAndShowChat() {
        val intent = LinkTarget.Chat().generateIntent(this).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing chat activity in the task and drops the
            // activities above it, instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
        finish()
    }

    override fun finishActivityFromDeepLink(isSuccessful: Boolean) {
        // On success the result carries COMPLETE; otherwise it is RESULT_OK with the launching
        // intent echoed back as the data.
        if (isSuccessful) setActionRecCompleted() else setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun isLaunchedFromDeepLink() = linkTarget != null

    override fun handleExistingGoalFromDeepLink() {
        // Marks the recommendation complete and warns the user, but does not finish; the caller
        // decides what happens next.
        setActionRecCompleted()
        Toast.makeText(
            this, R.string.goal_already_created_error,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showChooseGoalTemplateScreen(chooseGoalTemplateViewModel: ChooseGoalTemplateViewModel) {
        val fragment = ChooseGoalTemplateFragment.newInstance()
        // The screen presenter is not stored here; the activity presenter is passed as its
        // callback.
        ChooseGoalTemplatePresenter(fragment, chooseGoalTemplateViewModel, presenter)
        val existing = supportFragmentManager.findFragmentByTag(ChooseGoalTemplateFragment.LOG_TAG)
        supportFragmentManager.beginTransaction()
            .apply {
                if (existing == null) {
                    // only animate the transition if it doesn't exist
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                replace(
                    R.id.goals_activity_root_container_frame_layout,
                    fragment,
                    ChooseGoalTemplateFragment.LOG_TAG
                )

                // fragments is read before this commit runs. With an empty container (size 0) this
                // screen becomes the root, and back then leaves the activity; otherwise back
                // undoes the replace.
                if (supportFragmentManager.fragments.size > 0) {
                    addToBackStack(null)
                }
                commit()
            }
    }

    override fun showChooseActionMetricTemplateScreen(viewModel: GoalAddActionMetricTemplateChoiceViewModel) {
        val fragment = GoalAddActionMetricTemplateChoiceFragment.newInstance()
        // The activity presenter fills two callback roles for this screen.
        GoalAddActionMetricTemplateChoicePresenter(
            fragment,
            viewModel,
            presenter,
            presenter
        )
        val existing = supportFragmentManager.findFragmentByTag(GoalAddActionMetricTemplateChoiceFragment.LOG_TAG)
        supportFragmentManager.beginTransaction()
            .apply {
                if (existing == null) {
                    // only animate the transition if it doesn't exist
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                replace(
                    R.id.goals_activity_root_container_frame_layout,
                    fragment,
                    GoalAddActionMetricTemplateChoiceFragment.LOG_TAG
                )
                // Always pushed, so back returns to the screen that opened it.
                addToBackStack(null)
            }.commit()
    }

    override fun showGoalOverviewScreen(goalOverviewViewModel: GoalOverviewViewModel?, goalScreenState: ScreenState) {
        val fragment = GoalOverviewFragment.newInstance()
        // goalOverviewViewModel must be non-null, or !! throws NullPointerException; the activity
        // presenter fills five callback roles.
        GoalOverviewPresenter(
            fragment,
            goalOverviewViewModel!!,
            goalScreenState,
            presenter,
            presenter,
            presenter,
            presenter,
            presenter
        )
        // Fragment operations can throw IllegalStateException, for example after the activity
        // state has been saved; the error is only logged, and the overview is then not shown.
        try {
            // Popping every entry inclusively leaves the overview as the only screen, so back from
            // it leaves the activity.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            supportFragmentManager.beginTransaction()
                .apply {
                    // Animate only on the first presentation, not when returning to the overview
                    // from another screen.
                    if (viewModel.isFirstPresentation) {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    }
                    replace(
                        R.id.goals_activity_root_container_frame_layout,
                        fragment,

                        GoalOverviewFragment.LOG_TAG
                    )
                }.commit()
        } catch (e: IllegalStateException) {
            VLog.e(LOG_TAG, "Illegal State Exception at showGoalOverviewScreen", e)
        }
    }

    override fun showGoalCreateScreen(goalCreateViewModel: GoalCreateViewModel2) {
        val fragment = GoalCreateFragment2.newInstance()
        GoalCreatePresenter2(fragment, goalCreateViewModel, presenter)
        val existing = supportFragmentManager.findFragmentByTag(GoalCreateFragment2.LOG_TAG)
        supportFragmentManager.beginTransaction()
            .apply {
                if (existing == null) {
                    // only animate the transition if it doesn't exist
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                replace(R.id.goals_activity_root_container_frame_layout, fragment, GoalCreateFragment2.LOG_TAG)
                // As in showChooseGoalTemplateScreen, the transaction is pushed only when the
                // container already holds a fragment.
                if (supportFragmentManager.fragments.size > 0) {
                    addToBackStack(null)
                }
                commit()
            }
    }

    override fun showGoalEditScreen(goalEditViewModel: GoalEditViewModel2) {
        val fragment = GoalEditFragment2.newInstance()
        GoalEditPresenter2(fragment, goalEditViewModel, presenter)
        val existing = supportFragmentManager.findFragmentByTag(GoalEditFragment2.LOG_TAG)
        supportFragmentManager.beginTransaction()
            .apply {
                if (existing == null) {
                    // only animate the transition if it doesn't exist
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                replace(R.id.goals_activity_root_container_frame_layout, fragment, GoalEditFragment2.LOG_TAG)
                // Always pushed, so back from editing returns to the previous screen.
                addToBackStack(null)
            }.commit()
    }

    override fun showAddActionMetricTemplateScreen(viewModel: GoalAddActionMetricTemplateViewModel) {
        val fragment = GoalAddActionMetricTemplateFragment.newInstance()
        GoalAddActionMetricTemplatePresenter(fragment, viewModel, presenter)
        val existing = supportFragmentManager.findFragmentByTag(GoalAddActionMetricTemplateFragment.LOG_TAG)
        supportFragmentManager.beginTransaction()
            .apply {
                if (existing == null) {
                    // only animate the transition if it doesn't exist
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                replace(
                    R.id.goals_activity_root_container_frame_layout, fragment,
                    GoalAddActionMetricTemplateFragment.LOG_TAG
                )
                addToBackStack(null)
            }.commit()
    }

    override fun showEditActionScreen(viewModel: GoalEditActionMetricTemplateViewModel) {
        val fragment = GoalEditActionMetricTemplateFragment.newInstance()
        GoalEditActionMetricTemplatePresenter(fragment, viewModel, presenter)
        val existing = supportFragmentManager.findFragmentByTag(GoalEditActionMetricTemplateFragment.LOG_TAG)
        supportFragmentManager.beginTransaction()
            .apply {
                if (existing == null) {
                    // only animate the transition if it doesn't exist
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                replace(
                    R.id.goals_activity_root_container_frame_layout, fragment,
                    GoalEditActionMetricTemplateFragment.LOG_TAG
                )
                addToBackStack(null)
            }.commit()
    }

    override fun showErrorScreen() {
        // Needs no screen presenter, so it can be shown even before setPresenter runs.
        val fragment = VidaErrorFragment.newInstance(
            getString(R.string.something_went_wrong),
            R.drawable.thunderbolt
        )
        val existing = supportFragmentManager.findFragmentByTag(VidaErrorFragment.LOG_TAG)
        supportFragmentManager.beginTransaction()
            .apply {
                if (existing == null) {
                    // only animate the transition if it doesn't exist
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                replace(
                    R.id.goals_activity_root_container_frame_layout, fragment,
                    VidaErrorFragment.LOG_TAG
                )
                // Pushed, so back from the error returns to the screen beneath it.
                addToBackStack(null)
            }.commit()
    }

    /**
     * Exposes the toolbar so the presenters can set its title and navigation.
     */
    override fun getToolbar(): Toolbar = binding.goalsToolbar

    override fun setPresenter(presenter: GoalsActivityMVP.Presenter) {
        this.presenter = presenter
    }

    override fun showProgress() {
        binding.loadingSpinner.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE also frees the spinner's layout space, unlike INVISIBLE.
        binding.loadingSpinner.visibility = View.GONE
    }
}
