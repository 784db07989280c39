/*
 * Lets the user set how many times a day a habit repeats and on which weekdays, then submit it.
 * newInstance stores the routine and contextual identifier in the arguments, and onCreate reads
 * them back to build the view model. The view model is subscribed once in onCreate and disposed in
 * onDestroy, so it outlives any single view. onCreateView sends button clicks to the view model;
 * day clicks go through a subject that maps each calendar Weekday to the view model's enum.
 * onStart subscribes the view to the view model's day, frequency and submit-state streams on the
 * main thread.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.ical.values.Weekday
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.AddHabitComponent
import com.fentevia.client.habit.model.ContextualIdentifier
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.model.Routine
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel
import com.fentevia.client.habit.viewModel.HabitFrequencyViewModel
import com.fentevia.client.habit.viewModel.HabitFrequencyViewModelImpl
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHabitFrequencyBinding
import com.fentevia.healthcoach.databinding.HabitDaysCardBinding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject

class HabitFrequencyFragment : ScreenTrackingFragment<FragmentHabitFrequencyBinding>(FragmentHabitFrequencyBinding::inflate) {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion's
         * class name rather than the fragment's.
         */
        private val LOG_TAG = this::class.java.name
        private const val KEY_CONTEXTUAL_IDENTIFIER = "KEY_CONTEXTUAL_IDENTIFIER"
        private const val KEY_ROUTINE = "KEY_ROUTINE"

        /**
         * Both values are stored as Serializable under the same keys that onCreate reads, so the
         * two must stay in step.
         */
        fun newInstance(routine: Routine, contextualIdentifier: ContextualIdentifier): HabitFrequencyFragment {
            val args = Bundle()
            args.putSerializable(KEY_CONTEXTUAL_IDENTIFIER, contextualIdentifier)
            args.putSerializable(KEY_ROUTINE, routine)

            val fragment = HabitFrequencyFragment()
            fragment.arguments = args

            return fragment
        }

        /**
         * Each of the seven buttons sends its Weekday into the observer. In this file the observer
         * is daysButtonClicksSubject, which turns the clicks into a stream.
         */
        fun setupDayButtonClickListeners(daysBinding: HabitDaysCardBinding, dayClickObserver: Observer<Weekday>) {
            daysBinding.buttonMonday.setOnClickListener { dayClickObserver.onNext(Weekday.MO) }
            daysBinding.buttonTuesday.setOnClickListener { dayClickObserver.onNext(Weekday.TU) }
            daysBinding.buttonWednesday.setOnClickListener { dayClickObserver.onNext(Weekday.WE) }
            daysBinding.buttonThursday.setOnClickListener { dayClickObserver.onNext(Weekday.TH) }
            daysBinding.buttonFriday.setOnClickListener { dayClickObserver.onNext(Weekday.FR) }
            daysBinding.buttonSaturday.setOnClickListener { dayClickObserver.onNext(Weekday.SA) }
            daysBinding.buttonSunday.setOnClickListener { dayClickObserver.onNext(Weekday.SU) }
        }

        /**
         * Covers all seven days. If a lookup misses, onCreateView falls back to MONDAY.
         */
        val rRuleWeekdayToVMWeekdayMap = mapOf(
            Weekday.MO to HabitFrequencyViewModel.WeekDays.MONDAY,
            Weekday.TU to HabitFrequencyViewModel.WeekDays.TUESDAY,
            Weekday.WE to HabitFrequencyViewModel.WeekDays.WEDNESDAY,
            Weekday.TH to HabitFrequencyViewModel.WeekDays.THURSDAY,
            Weekday.FR to HabitFrequencyViewModel.WeekDays.FRIDAY,
            Weekday.SA to HabitFrequencyViewModel.WeekDays.SATURDAY,
            Weekday.SU to HabitFrequencyViewModel.WeekDays.SUNDAY
        )
    }

    /**
     * Set by injection in onAttach, and it must be set before onCreate builds the view model.
     */
    @Inject
    lateinit var containerViewModel: AddHabitContainerViewModel

    @Inject
    lateinit var habitTracker: HabitTracker

    override val feature = "habits"
    override val screen = "frequency"

    private lateinit var viewModel: HabitFrequencyViewModel
    /**
     * Created once per fragment instance, so it survives view recreation. Each onCreateView adds a
     * new subscription to onCreateViewDisposables.
     */
    private val daysButtonClicksSubject = PublishSubject.create<Weekday>()
    /**
     * Built in onCreateView. The onStart subscriptions that call updateDaysOfTheWeek run only
     * after this map exists.
     */
    private lateinit var daysOfTheWeekButtons: Map<HabitFrequencyViewModel.WeekDays, Button>

    override fun onAttach(context: Context) {
        ((activity as? ActivityComponentProvider<*>)
            ?.component as AddHabitComponent?)
            ?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrong-typed argument is replaced by a placeholder whose text is "[error]",
        // so the view model can still be built.
        val ci = arguments?.getSerializable(KEY_CONTEXTUAL_IDENTIFIER) as? ContextualIdentifier ?: LocalContextualIdentifier("[error]")
        val r = arguments?.getSerializable(KEY_ROUTINE) as? Routine ?: LocalRoutine("[error]")

        // Built directly rather than injected, and it receives the screen tracking id from the
        // base class.
        viewModel = HabitFrequencyViewModelImpl(r, ci, containerViewModel, habitTracker, screenTrackingId())
        viewModel.subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is used only after this base call. The view it returns is ignored, and
        // binding.root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.habitFrequencyHowOftenContainer.buttonIncrementFrequency.setOnClickListener { viewModel.onIncrementFrequency() }
        binding.habitFrequencyHowOftenContainer.buttonDecrementFrequency.setOnClickListener { viewModel.onDecrementFrequency() }

        daysOfTheWeekButtons = mapOf(
            HabitFrequencyViewModel.WeekDays.MONDAY to binding.habitFrequencyDaysContainer.buttonMonday,
            HabitFrequencyViewModel.WeekDays.TUESDAY to binding.habitFrequencyDaysContainer.buttonTuesday,
            HabitFrequencyViewModel.WeekDays.WEDNESDAY to binding.habitFrequencyDaysContainer.buttonWednesday,
            HabitFrequencyViewModel.WeekDays.THURSDAY to binding.habitFrequencyDaysContainer.buttonThursday,
            HabitFrequencyViewModel.WeekDays.FRIDAY to binding.habitFrequencyDaysContainer.buttonFriday,
            HabitFrequencyViewModel.WeekDays.SATURDAY to binding.habitFrequencyDaysContainer.buttonSaturday,
            HabitFrequencyViewModel.WeekDays.SUNDAY to binding.habitFrequencyDaysContainer.buttonSunday
        )

        setupDayButtonClickListeners(
            binding.habitFrequencyDaysContainer,
            daysButtonClicksSubject
        )

        onCreateViewDisposables.add(
            daysButtonClicksSubject.subscribeBy(
                onError = this::logError,
                onNext = { weekday ->
                    val weekdayInOurVM = rRuleWeekdayToVMWeekdayMap[weekday]
                    viewModel.onDayButtonPressed(weekdayInOurVM ?: HabitFrequencyViewModel.WeekDays.MONDAY)
                }
            )
        )

        binding.buttonLooksGood.setOnClickListener { viewModel.onSubmitButtonPressed() }

        // Both texts have their first letter lowercased with the default locale, so a routine
        // "Drink water" is inserted as "drink water".
        binding.habitFrequencyTitleTextView.text = getString(
            R.string.habit_frequency_title,
            viewModel.routine.text.decapitalize(Locale.getDefault()),
            viewModel.contextualIdentifier.text.decapitalize(Locale.getDefault())
        )

        return binding.root
    }

    override fun onDestroy() {
        // Disposal here pairs with the subscribe call in onCreate.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Subscribe UI to VM
        val daysEnabledDisp = viewModel.weekDaysEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = this::logError,
                onNext = this::updateDaysOfTheWeek
            )

        val frequencyDisp = viewModel.dailyFrequency
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = this::logError,
                onNext = this::updateFrequency
            )

        // The button is captured once, so the lambda reuses the same view reference.
        val lgButton = binding.buttonLooksGood
        val submitButtonDisp = viewModel.submitButtonState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = this::logError,
                onNext = {
                    lgButton.isEnabled = it
                }
            )

        // These subscriptions belong to onStartDisposables, so each onStart adds a fresh set.
        onStartDisposables.addAll(
            daysEnabledDisp,
            frequencyDisp,
            submitButtonDisp
        )

        // Signals the render only after all three view-model streams are subscribed.
        screenDidRender.onNext(true)
    }

    /**
     * With frequency 1, decrement is disabled; with 9, increment is disabled; any value from 2 to
     * 8 enables both. The count picks the plural form and also fills the format argument.
     */
    private fun updateFrequency(frequency: Int) {
        with(binding.habitFrequencyHowOftenContainer) {
            buttonDecrementFrequency.isEnabled = (frequency > 1)
            buttonIncrementFrequency.isEnabled = (frequency < 9)
            timesADayText.text = resources.getQuantityString(R.plurals.habit_frequency_times_per_day, frequency, frequency)
        }
    }

    /**
     * Only days present in the emitted map are touched, and the others keep their previous state.
     * A flag sets isSelected, not isEnabled, so every day button stays clickable.
     */
    private fun updateDaysOfTheWeek(weekDaysEnabled: Map<HabitFrequencyViewModel.WeekDays, Boolean>) {
        for ((day, enabled) in weekDaysEnabled) {
            daysOfTheWeekButtons[day]?.let {
                it.isSelected = enabled
            }
        }
    }

    /**
     * Logs the message and the stack trace under LOG_TAG. All stream subscriptions here route
     * their errors to this method.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, error.message, error)
    }
}
