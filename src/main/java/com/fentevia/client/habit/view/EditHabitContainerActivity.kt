/*
 * Hosts the habit-editing flow: the launching intent's link target decides which Dagger component
 * is built, and that component injects this activity and, through the `component` property, its
 * fragments. After start, the view model's screen stream drives navigation on the main thread,
 * either by showing the edit fragment or by finishing. Back presses go first to the visible
 * fragment and then to the view model, which can answer by emitting a new screen.
 */
package com.fentevia.client.habit.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.EditHabitComponent
import com.fentevia.client.habit.viewModel.EditHabitContainerViewModel
import com.fentevia.client.habit.viewModel.EditHabitContainerViewModel.EditHabitScreen
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.view.OnBackPressListener
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityEditHabitContainerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class EditHabitContainerActivity : VidaSecureActivity(), ActivityComponentProvider<EditHabitComponent> {

    companion object {
        private val LOG_TAG = EditHabitContainerActivity::class.java.name
    }

    override val component: EditHabitComponent
        get() = editHabitComponent

    private lateinit var editHabitComponent: EditHabitComponent
    private lateinit var binding: ActivityEditHabitContainerBinding

    @Inject
    lateinit var viewModel: EditHabitContainerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist before injection and before any fragment reads `component`. An
        // EditHabit target supplies urn, habit and the finish-with-result flag. A RecommendedHabit
        // target supplies routine and contextual identifier.
        this.editHabitComponent = when (val linkTarget = intent?.getParcelableExtra<LinkTarget>("key_link_target")) {
            is LinkTarget.EditHabit -> Injector.getNewEditHabitComponent(
                    habitUrn = linkTarget.urn,
                    habit = linkTarget.habit,
                    shouldFinishWithResult = linkTarget.shouldFinishWithResult)
            is LinkTarget.RecommendedHabit -> Injector.getNewEditRecommendedHabitComponent(
                    routine = linkTarget.routine,
                    contextualIdentifier = linkTarget.contextualIdentifier)
            else -> {
                // For a missing or unknown target, super.onCreate still has to run before
                // finishing. Passing null means no saved fragment state is restored against the
                // component, which was never built.
                super.onCreate(null)
                finish()
                return
            }
        }

        // Injecting before super.onCreate means `viewModel` and `editHabitComponent` are already
        // set when restored fragments attach and ask for the component.
        editHabitComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityEditHabitContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run { editHabitActivityToolbar.setNavigationOnClickListener { onBackPressed() } }
    }

    override fun onStart() {
        super.onStart()
        // Emissions are moved to the main thread because fragment transactions and finish() must
        // run there.
        onStartDisposables.add(viewModel.screenStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = this::logError,
                        onNext = this::navigateToScreen
                ))
    }

    private fun navigateToScreen(screen: EditHabitScreen) {
        val lFragment = when (screen) {
            // A fragment already tagged with this screen's name is reused, so a repeated
            // EDIT_HABIT emission does not create a second instance.
            EditHabitScreen.EDIT_HABIT -> {
                supportFragmentManager.findFragmentByTag(screen.toString())
                        ?: EditHabitFragment.newInstance()
            }
            // FINISH closes the activity and yields null, so no transaction follows.
            EditHabitScreen.FINISH -> {
                finish()
                null
            }
        }

        // Each replace is tagged with the screen name, which lets the lookup above find it later.
        // It is also added to the back stack.
        lFragment?.let {
            supportFragmentManager
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.edit_habit_fragment_container, it, screen.toString())
                    .addToBackStack(null)
                    .commit()
        }
    }

    /**
     * The toolbar's navigation icon also routes here. A fragment implementing OnBackPressListener
     * that returns false has not consumed the press, so the view model decides, as it does for any
     * other fragment or an empty container.
     */
    override fun onBackPressed() {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.edit_habit_fragment_container)) {
            is OnBackPressListener -> {
                val isFragmentHandlingBackPress = fragment.onBackPressed()
                if (!isFragmentHandlingBackPress) {
                    viewModel.onBackPressed()
                }
            }
            else -> {
                viewModel.onBackPressed()
            }
        }
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    override fun getToolbar(): Toolbar = binding.editHabitActivityToolbar
}
