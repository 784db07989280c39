/*
 * Shows the reminder step of adding a habit, where the user turns a reminder on or off, picks a
 * time in a Material time picker and submits. User input goes into three Rx subjects, which feed a
 * HabitReminderViewModel built in onCreateView from the fragment arguments and the injected
 * services. In onStart the fragment subscribes to the view model's reminder and save-result
 * streams and renders them. Injection in onAttach must come before onCreateView reads habitManager
 * and habitTracker, and the view model must be created and subscribed before onStart subscribes to
 * its outputs. A saved habit summary is passed on to the container view model.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.VisibleForTesting

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.ical.values.Frequency
import com.google.ical.values.RRule
import com.google.ical.values.Weekday
import com.google.ical.values.WeekdayNum
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.AddHabitComponent
import com.fentevia.client.habit.model.ContextualIdentifier
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitReminder
import com.fentevia.client.habit.model.HabitRule
import com.fentevia.client.habit.model.HabitRuleImp
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.model.Routine
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel
import com.fentevia.client.habit.viewModel.HabitReminderViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHabitReminderBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.LocalTime

class HabitReminderFragment : ScreenTrackingFragment<FragmentHabitReminderBinding>(
    FragmentHabitReminderBinding::inflate
) {

    /**
     * Screen and feature labels that this fragment supplies to the ScreenTrackingFragment base.
     */
    override val screen: String = "reminders"
    override val feature: String = "habits"

    companion object {

        private const val KEY_CONTEXTUAL_IDENTIFIER = "KEY_CONTEXTUAL_IDENTIFIER"
        private const val KEY_ROUTINE = "KEY_ROUTINE"
        private const val KEY_SCHEDULED_RULE = "KEY_SCHEDULED_RULE"
        private const val KEY_TIMES_A_DAY = "KEY_TIMES_A_DAY"

        private val LOG_TAG = HabitReminderFragment::class.java.name

        /**
         * Puts every value into the arguments Bundle, which onCreateView reads back under the same
         * keys; the routine, identifier and rule therefore have to be Serializable.
         */
        fun newInstance(
            routine: Routine,
            contextualIdentifier: ContextualIdentifier,
            timesADay: Int,
            scheduledRule: HabitRule
        ): HabitReminderFragment {

            val arguments = Bundle().apply {
                this.putSerializable(KEY_CONTEXTUAL_IDENTIFIER, contextualIdentifier)
                this.putSerializable(KEY_ROUTINE, routine)
                this.putInt(KEY_TIMES_A_DAY, timesADay)
                this.putSerializable(KEY_SCHEDULED_RULE, scheduledRule)
            }

            val addHabitReminderFragment = HabitReminderFragment().apply {
                this.arguments = arguments
            }

            return addHabitReminderFragment
        }
    }

    // Private properties

    private lateinit var viewModel: HabitReminderViewModel

    /**
     * A PublishSubject does not replay, so only switch changes made after the view model
     * subscribes reach it.
     */
    private val reminderEnabledSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * A BehaviorSubject keeps the last chosen time, so the time picker can open on the current
     * value.
     */
    private val reminderTimeChangeSubject: BehaviorSubject<LocalTime> = BehaviorSubject.create()
    private val submitClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Holds the open picker so that another tap can dismiss it before a new one is shown.
     */
    private var timePickerDialog: MaterialTimePicker? = null

    // Injected properties
    @Inject
    lateinit var habitManager: HabitManager

    @Inject
    lateinit var containerViewModel: AddHabitContainerViewModel

    @Inject
    lateinit var habitTracker: HabitTracker

    // Lifecycle

    override fun onAttach(context: Context) {

        val fragmentActivity = activity
        // Injection only happens when the host activity is an ActivityComponentProvider; if it is
        // not, the lateinit fields stay unset and onCreateView fails when it reads them.
        val componentProvider = fragmentActivity as? ActivityComponentProvider<*>

        componentProvider?.let {
            // The component is cast to AddHabitComponent, so the host activity must provide that
            // type.
            val component = componentProvider.component as AddHabitComponent?
            component?.inject(this)
        }

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        val contextualIdentifier = arguments
            ?.getSerializable(KEY_CONTEXTUAL_IDENTIFIER) as? ContextualIdentifier
            ?: LocalContextualIdentifier("[error]")

        val mRoutine =
            arguments?.getSerializable(KEY_ROUTINE) as? Routine
                ?: LocalRoutine("[error]")

        // getInt returns 0 when the arguments exist but lack this key, so the fallback of 1
        // applies only when arguments is null.
        val timesADay = arguments?.getInt(KEY_TIMES_A_DAY) ?: 1

        // This fallback is used only when the arguments carry no HabitRule. It is a weekly RRule
        // on all seven days, the same every-day form as the other habit rules.
        val scheduledRule: HabitRule =
            arguments?.getSerializable(KEY_SCHEDULED_RULE) as? HabitRule
                ?: run {

                    val everyDay = RRule().apply {
                        freq = Frequency.WEEKLY
                        // Weekday.values() gives all seven days, and an ordinal of 0 selects every
                        // occurrence of each day rather than, say, the first Monday.
                        byDay = Weekday.values().map { WeekdayNum(0, it) }
                    }

                    // The rule is kept as its iCalendar text form.
                    val habitRule = HabitRuleImp(everyDay.toIcal())
                    habitRule
                }
        // Observable Binding

        binding.habitReminderRemindMeControlsContainer.reminderTimeSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                reminderEnabledSubject.onNext(isChecked)
            }

        //Text

        binding.habitReminderTitleText.text = binding.root.context.getString(
            R.string.habits_reminder_title,
            mRoutine.text.lowercase(Locale.getDefault())
        )

        // View Model

        viewModel = HabitReminderViewModel(
            reminderEnabled = reminderEnabledSubject,
            reminderTimeChange = reminderTimeChangeSubject,
            submitClick = submitClickSubject,
            habitManager = habitManager,
            contextualIdentifier = contextualIdentifier,
            routine = mRoutine,
            timesADay = timesADay,
            scheduledRule = scheduledRule,
            habitTracker = habitTracker,
            screenTrackingID = this.screenTrackingId()
        )

        // Connects the input subjects to the view model's outputs, which onStart relies on.
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        // Matches the subscribe in onCreateView, because each new view builds a new view model.
        viewModel.dispose()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Both view-model streams are moved to the main thread because their handlers change
        // views.
        onStartDisposables.addAll(
            viewModel.reminder
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::logError,
                    onNext = ::handleNewReminder
                ),

            viewModel.addHabitNetwork
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::logError,
                    onNext = ::handleNetworkResult
                ),

            binding.habitReminderSubmitButton
                .clicks()
                .subscribeBy(
                    onError = ::logError,
                    onNext = {
                        submitClickSubject.onNext(Unit)
                    }
                ),

            binding.habitReminderRemindMeControlsContainer.reminderTimeText
                .clicks()
                .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = ::logError,
                    onNext = {
                        timePickerDialog?.dismiss()

                        val currentValue = reminderTimeChangeSubject.value ?: Habit.DEFAULT_REMINDER_TIME

                        val localTimePicker = MaterialTimePicker
                            .Builder()
                            .setHour(currentValue.hourOfDay)
                            .setMinute(currentValue.minuteOfHour)
                            .build()

                        localTimePicker.addOnPositiveButtonClickListener {
                            // MaterialTimePicker reports hours from 0 to 23, so 2:30 PM becomes
                            // LocalTime(14, 30).
                            val localTime = LocalTime(localTimePicker.hour, localTimePicker.minute)
                            // This new time becomes the starting value the next time the picker
                            // opens.
                            reminderTimeChangeSubject.onNext(localTime)
                        }

                        timePickerDialog = localTimePicker
                        timePickerDialog?.show(this.parentFragmentManager, this.timePickerDialog.toString())
                    }
                )
        )

        // Tells the base class that the screen has rendered.
        screenDidRender.onNext(true)
    }

    // View methods

    @VisibleForTesting
    fun handleNewReminder(reminder: HabitReminder) {
        // Shows remindAt in the 12-hour display format.
        binding.habitReminderRemindMeControlsContainer.reminderTimeText.text =
            DateUtil.TimeDisplayFormat.TIME_FORMAT_12.print(reminder.remindAt)

        // If this changes the switch state, the checked listener fires and sends the value back
        // into reminderEnabledSubject.
        binding.habitReminderRemindMeControlsContainer.reminderTimeSwitch.isChecked =
            reminder.isReminderOn
    }

    @VisibleForTesting
    fun handleNetworkResult(addedHabitSummaryResult: Result<HabitSummaryImp>) {
        // Judged by what they do, the three handlers cover success, in progress and failure.
        // Success hides the progress bar and hands the summary on, in progress shows the bar, and
        // failure shows a retry toast and hides the bar.
        addedHabitSummaryResult.bind(
            { addedHabitSummary ->

                binding.habitReminderSavingProgressBar.visibility = View.GONE
                containerViewModel.habitSaved(addedHabitSummary)
            },
            {
                binding.habitReminderSavingProgressBar.visibility = View.VISIBLE
            },
            {
                Toast.makeText(
                    binding.root.context,
                    R.string.error_network_error_retry_user_update,
                    Toast.LENGTH_SHORT
                )
                    .show()

                binding.habitReminderSavingProgressBar.visibility = View.GONE
            }
        )
    }

    // Utility methods

    @VisibleForTesting
    fun logError(error: Throwable) {
        // Every stream subscription above uses this as its error handler, logging the error text
        // and the throwable under the class name tag.
        VLog.error(
            LOG_TAG,
            "Stream Error :$error",
            error
        )
    }
}
