/*
 * Hosts the add-habit flow by showing one fragment at a time for each screen that the injected
 * view model emits, then returns the added habit summary to the caller. onCreate creates and
 * injects the component before anything else, so the view model exists when onStart subscribes to
 * its screen stream on the main thread. Screens that depend on earlier choices read them from the
 * view model's selection subjects. A Finish screen sets an OK result carrying the summary, and a
 * screen that yields neither a fragment nor a summary simply closes the activity. Back presses,
 * including the toolbar arrow, are handed to the view model.
 */
package com.fentevia.client.habit.view

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.AddHabitComponent
import com.fentevia.client.habit.model.ContextualIdentifier
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalHabitImp
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.model.Routine
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel.Screen
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityAddHabitContainerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

@StabilityInferred(parameters = 0)
/**
 *
 * This Activity manages the screens the user sees when adding a new habit through Add Habit flow
 *
 * It is the container for following screens:
 *      * HabitRecommendationFragment
 *      * HabitChoiceSelectionFragment (SelectionScreen with Routine options)
 *      * HabitChoiceSelectionFragment (SelectionScreen with CI options)
 *      * HabitFrequencyFragment
 *      * HabitReminderFragment
 *
 *
 */
class AddHabitContainerActivity : VidaSecureActivity(),
    ActivityComponentProvider<AddHabitComponent> {
    private lateinit var binding: ActivityAddHabitContainerBinding

    /**
     * Set in onCreate before super.onCreate, so it is already assigned if fragments restored
     * during super.onCreate look it up through ActivityComponentProvider.
     */
    override lateinit var component: AddHabitComponent

    @Inject
    lateinit var viewModel: AddHabitContainerViewModel

    override fun getToolbar(): Toolbar = binding.addHabitActivityToolbar

    companion object {
        /**
         * The result intent written in navigateToScreen and the reader in getAddedHabitSummary
         * must both use this key.
         */
        private const val KEY_ADDED_HABIT_SUMMARY: String = "KEY_ADDED_HABIT_SUMMARY"

        private val LOG_TAG: String = AddHabitContainerActivity::class.java.name

        /**
         * @param data Intent obtained as the [AddHabitContainerActivity] result
         * @return A HabitSummaryImp object created from the intent payload
         */
        fun getAddedHabitSummary(data: Intent): HabitSummaryImp? {
            // The safe cast returns null when the extra is absent or holds another type, instead
            // of throwing.
            return data.getSerializableExtra(KEY_ADDED_HABIT_SUMMARY) as? HabitSummaryImp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component = Injector.getNewAddHabitComponent()
        component.inject(this)
        // Android requires window features to be requested before content is set. This feature
        // enables the exit transition that finishAfterTransition plays.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)

        binding = ActivityAddHabitContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar arrow goes through the same view-model back handling as the system back
        // button.
        binding.addHabitActivityToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Errors are only logged. Observing on the main thread is required because each emission
        // runs fragment transactions and toolbar updates.
        onStartDisposables.add(
            viewModel
                .screenStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::logError,
                    onNext = this::navigateToScreen
                )
        )
    }

    private fun navigateToScreen(screen: AddHabitContainerViewModel.Screen) {
        // The title is reset on every emission, so a title changed by an earlier fragment does not
        // carry over.
        binding.addHabitActivityToolbar.title = binding.root.context.getString(R.string.habit_add_habit_screen_title)
        val fragment: Fragment?
        val summaryToReturn: HabitSummaryImp?

        when (screen) {
            Screen.Recommendations -> {
                summaryToReturn = null
                // Only this screen reuses an existing fragment, found by the tag screen.toString()
                // that the replace call below assigns. Every other screen builds a new instance.
                fragment = supportFragmentManager.findFragmentByTag(screen.toString())
                    ?: HabitRecommendationFragment.newInstance()
            }
            Screen.RoutineChoice -> {
                summaryToReturn = null
                // Both choice screens create the same fragment with no arguments, so nothing
                // passed here tells them apart.
                fragment = HabitChoiceSelectionFragment.newInstance()
            }
            Screen.ContextualIdentifierChoice -> {
                summaryToReturn = null
                fragment = HabitChoiceSelectionFragment.newInstance()
            }
            Screen.Frequency -> {
                // The !! throws if a subject has no value yet. If either stored result is a
                // failure, bind logs it and the fragment stays null. With no summary either, the
                // activity then finishes.
                var frequencyFragment: Fragment? = null
                summaryToReturn = null
                (viewModel.routineSelectionSubject.value!!).flatMap { routine ->
                    (viewModel.ciSelectionSubject.value!!).map { contextualIdentifier ->
                        (routine as Routine) to (contextualIdentifier as ContextualIdentifier)
                    }
                }.bind(
                    success = { (routine, contextualIdentifier) ->
                        frequencyFragment = HabitFrequencyFragment.newInstance(routine, contextualIdentifier)
                    },
                    failure = this::logError
                )
                fragment = frequencyFragment
            }
            Screen.Reminders -> {
                // This combines three stored results into a LocalHabitImp, only to read its fields
                // back out as the fragment arguments. The frequency pair supplies timesADay and
                // scheduledRule through its first and second.
                var reminderFragment: Fragment? = null
                summaryToReturn = null
                (viewModel.routineSelectionSubject.value!!).flatMap { routine ->
                    (viewModel.ciSelectionSubject.value!!).flatMap { contextualIdentifier ->
                        (viewModel.frequencySelectionSubject.value!!).map { frequencyData ->
                            LocalHabitImp(
                                LocalContextualIdentifier(contextualIdentifier.text),
                                LocalRoutine(routine.text),
                                frequencyData.first,
                                frequencyData.second,
                                null
                            )
                        }
                    }
                }.bind(
                    success = { partialHabit ->
                        reminderFragment = HabitReminderFragment.newInstance(
                            partialHabit.routine,
                            partialHabit.contextualIdentifier,
                            partialHabit.timesADay,
                            partialHabit.scheduledRule
                        )
                    },
                    failure = this::logError
                )
                fragment = reminderFragment
            }
            is Screen.Finish -> {
                summaryToReturn = screen.addedHabitSummary
                fragment = null
            }
        }
        // The keyboard is dismissed before every transition, including when the activity finishes.
        dismissKeyboard()
        // The tag screen.toString() is what lets the Recommendations branch find this fragment
        // again.
        if (fragment != null) {
            supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(
                    R.id.add_habit_fragment_container,
                    fragment,
                    screen.toString()
                ).commit()
        } else if (summaryToReturn != null) {
            val returnIntent = Intent()
            returnIntent.putExtra(
                KEY_ADDED_HABIT_SUMMARY,
                summaryToReturn
            )
            setResult(RESULT_OK, returnIntent)
            // This plays the content exit transition enabled in onCreate before the activity
            // closes.
            finishAfterTransition()
        } else {
            // No result was set on this path, so the caller receives RESULT_CANCELED with no data.
            finish()
        }
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    override fun onBackPressed() {
        // Because super is not called, the activity closes only when the view model emits a screen
        // that leads to finish.
        viewModel.onBackPressed()
    }
}
