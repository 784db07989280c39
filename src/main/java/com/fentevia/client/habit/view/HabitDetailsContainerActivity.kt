/*
 * Hosts the habit details flow for one habit. onCreate reads a LinkTarget.HabitDetails from the
 * intent, builds a per-habit component from its urn and injects the container view model, or
 * finishes at once when there is no urn. While resumed, each emission of the view model's screen
 * stream restyles the toolbar and swaps the fragment in the container, and the activity finishes
 * when no fragment can be built. Back presses go first to the visible fragment, then to the view
 * model, and the view model's screen state is kept in a nested bundle across recreation.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.HabitDetailsComponent
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.view.OnBackPressListener
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityHabitDetailsFragmentContainerBinding
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class HabitDetailsContainerActivity : VidaSecureActivity(), ActivityComponentProvider<HabitDetailsComponent> {
    /**
     * Set in onCreate after super.onCreate, so getToolbar and doNavigation can only use it after
     * that point.
     */
    private lateinit var binding: ActivityHabitDetailsFragmentContainerBinding
    override lateinit var component: HabitDetailsComponent
        private set

    @Inject
    lateinit var containerViewModel: HabitDetailsContainerViewModel

    override fun getToolbar(): Toolbar = binding.habitDetailsActivityToolbar

    override fun onBackPressed() {
        val activeFragment = supportFragmentManager.findFragmentById(R.id.habit_details_container)
        // A fragment implementing OnBackPressListener that returns true has handled Back itself,
        // so the view model is not told.
        if ((activeFragment as? OnBackPressListener)?.onBackPressed() == true) return

        containerViewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The key must match the one newInstance writes; a missing extra, wrong type or null urn
        // all take the finish branch.
        val healthBehaviorUrn = intent?.extras?.getParcelable<LinkTarget.HabitDetails>("key_link_target")?.urn
        if (healthBehaviorUrn != null) {
            // Component and injection are set before super.onCreate, since fragments restored
            // during that call can reach the component through ActivityComponentProvider.
            component = Injector.getNewHabitDetailsComponent(healthBehaviorUrn)
            component.inject(this)
        } else {
            finish()
            // super.onCreate must still be called before returning; passing null keeps old
            // fragments from being restored into an activity that is closing.
            super.onCreate(null)
            return
        }

        super.onCreate(savedInstanceState)

        containerViewModel.subscribe()

        binding = ActivityHabitDetailsFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On first creation there is no saved bundle, so restoreState gets an empty one rather
        // than null.
        val screenState = savedInstanceState?.getBundle(KEY_HABIT_DETAILS_SCREEN_STATE) ?: Bundle()
        containerViewModel.restoreState(screenState)
    }

    override fun onDestroy() {
        // In the no-urn path injection never ran and the field is unset, so touching it here would
        // throw.
        if (::containerViewModel.isInitialized) containerViewModel.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed anew on each resume; the subscription's lifetime follows onResumeDisposables.
        onResumeDisposables.addAll(
            containerViewModel.screenStream.subscribeBy(
                onError = this::logError,
                onNext = {  (habitDetailScreen, habit, habitAction) ->
                    doNavigation(habitDetailScreen, habit, habitAction)
                }
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(KEY_HABIT_DETAILS_SCREEN_STATE, containerViewModel.saveState())
        super.onSaveInstanceState(outState)
    }

    private fun doNavigation(
        habitDetailScreen: HabitDetailsContainerViewModel.HabitDetailScreen, 
        habit: DisplayHabitImp?, 
        habitAction: HabitAction?
    ) {
        val toolbar = binding.habitDetailsActivityToolbar

        when (habitDetailScreen) {
            HabitDetailsContainerViewModel.HabitDetailScreen.HABIT_DETAIL -> {
                with(toolbar) {
                    title = getString(R.string.habit_details_screen_title)
                    elevation = 5f
                    setNavigationIcon(R.drawable.ic_arrow_back_blue_24)
                }
            }
            HabitDetailsContainerViewModel.HabitDetailScreen.HABIT_ADD_ACTION -> {
                with(toolbar) {
                    title = getString(R.string.habit_add_action)
                    elevation = 5f
                    setNavigationIcon(R.drawable.ic_arrow_back_blue_24)
                }
            }
            // The free-text screen shows the habit's title, a close icon and a flat toolbar,
            // unlike the other screens.
            HabitDetailsContainerViewModel.HabitDetailScreen.HABIT_FREE_TEXT -> {
                with(toolbar) {
                    title = habit?.behaviorTitle
                    elevation = 0f
                    setNavigationIcon(R.drawable.ic_close_blue_24)
                }
            }
            else -> {
                with(toolbar) {
                    title = null
                    elevation = 5f
                    setNavigationIcon(R.drawable.ic_arrow_back_blue_24)
                }
            }
        }

        // Routed through onBackPressed so the current fragment still gets the first chance to
        // handle it.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Reuse an existing fragment for this screen; no fragment means the flow is done
        val fragment = supportFragmentManager.findFragmentByTag(habitDetailScreen.screen) ?: when (habitDetailScreen) {
            // FINISH, or an add-action or free-text screen with no habit, yields null and ends the
            // activity.
            HabitDetailsContainerViewModel.HabitDetailScreen.FINISH -> null
            HabitDetailsContainerViewModel.HabitDetailScreen.HABIT_DETAIL -> HabitDetailsFragment.newInstance()
            HabitDetailsContainerViewModel.HabitDetailScreen.HABIT_ADD_ACTION -> {
                if (habit != null) HabitAddActionFragment.newInstance(habit) else null
            }
            HabitDetailsContainerViewModel.HabitDetailScreen.HABIT_FREE_TEXT -> {
                if (habit != null) {
                    // With no action, the free-text screen opens with empty text.
                    val habitActionText = habitAction?.actionText ?: ""
                    FreeTextHabitActionFragment.newInstance(habitActionText, habit)
                } else null
            }
        }

        // Tagging with the screen name lets a later emission for the same screen find and reuse
        // this fragment.
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.habit_details_container, fragment, habitDetailScreen.screen)
                .commit()
        } else {
            finish()
        }
    }

    private fun logError(t: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$t", t)
    }

    companion object {
        private val LOG_TAG = javaClass.canonicalName
        private const val KEY_HABIT_DETAILS_SCREEN_STATE ="KEY_HABIT_DETAILS_SCREEN_STATE"

        /**
         * Writes the target under the same key that onCreate reads.
         */
        fun newInstance(context: Context?, habitDetailsTarget: LinkTarget.HabitDetails): Intent {
            return Intent(context, HabitDetailsContainerActivity::class.java)
                .putExtra("key_link_target", habitDetailsTarget)
        }
    }
}
