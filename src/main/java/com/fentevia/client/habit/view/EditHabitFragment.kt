/*
 * Edits one habit by connecting view clicks and PublishSubjects to an EditHabitViewModel, then
 * drawing what that view model emits. The steps run in order: onAttach injects the dependencies
 * and creates the adapter. onCreateView builds the view model from binding's click streams and the
 * subjects, starts it, then sets up the views. onResume subscribes to each view-model output on
 * the main thread, and onDestroyView disposes the view model and the adapter container. The dialog
 * fields and remindMeCardBindingMap hold state shared across these callbacks, so new dialogs and
 * reminder cards can replace or update the earlier ones.
 */
package com.fentevia.client.habit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.ical.values.Weekday
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.EditHabitComponent
import com.fentevia.client.habit.model.EditableHabitAction
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitReminder
import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalHabit
import com.fentevia.client.habit.viewModel.EditHabitContainerViewModel
import com.fentevia.client.habit.viewModel.EditHabitViewModel
import com.fentevia.client.habit.viewModel.EditHabitViewModel.ModalState
import com.fentevia.client.habit.viewModel.HabitChoiceType
import com.fentevia.client.habit.viewholdermodel.HabitActionCardHolderModel
import com.fentevia.client.model.Result
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.OnBackPressListener
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentEditHabitBinding
import com.fentevia.healthcoach.databinding.HabitRemindMeCardBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements OnBackPressListener, so a hardware back press takes the same route as the toolbar's
 * navigation icon.
 */
class EditHabitFragment :
  ScreenTrackingFragment<FragmentEditHabitBinding>(
    FragmentEditHabitBinding::inflate
  ),
  OnBackPressListener {

  /**
   * Filled by EditHabitComponent in onAttach, which runs before onCreateView passes these to the
   * view model.
   */
  @Inject
  lateinit var habitManager: HabitManager

  @Inject
  lateinit var habitTracker: HabitTracker

  @Inject
  lateinit var imageLoader: ImageLoader

  @Inject
  lateinit var containerViewModel: EditHabitContainerViewModel

  /**
   * Created in onAttach because it needs eventTracker, then attached to the actions grid in
   * setupViews.
   */
  private lateinit var recyclerAdapter: DynamicRecyclerAdapter

  /**
   * Events from reminder cards, keyed by the reminder's tag key. They are PublishSubjects, so
   * anything emitted before the view model subscribes in onCreateView is lost.
   */
  private val reminderSwitchToggle = PublishSubject.create<Pair<String, Boolean>>()
  private val reminderTimeChanges = PublishSubject.create<Pair<String, LocalTime>>()

  /**
   * Handed to every action card as its callback, so a card's state change reaches the view model.
   */
  private val habitActionStateChange = PublishSubject.create<HabitAction>()

  private val reminderViewClicks = PublishSubject.create<String>()

  private val daysButtonClicksSubject = PublishSubject.create<Weekday>()

  private val navigationClickSubject = PublishSubject.create<Unit>()

  /**
   * Emits the choice returned from the search screen in onActivityResult.
   */
  private val newHabitContextSubject = PublishSubject.create<Pair<HabitChoiceType, HabitText>>()
  /**
   * Set in setupViews and read by updateWeekDaysView, so weekday updates are only valid after
   * onCreateView.
   */
  private lateinit var daysOfTheWeekButtons: Map<Weekday, Button>

  override val feature: String
    get() = "habits"

  override val screen = "edit"

  private lateinit var viewModel: EditHabitViewModel

  /**
   * Maps each reminder tag key to its inflated card, so updateReminders can update a card in place
   * instead of inflating a duplicate. It is cleared in onDestroyView because the cards belong to
   * the destroyed view.
   */
  private val remindMeCardBindingMap: MutableMap<String, HabitRemindMeCardBinding> = mutableMapOf()

  /**
   * Kept so that each modal state can dismiss whatever dialog was showing before.
   */
  private var timePickerDialog: MaterialTimePicker? = null
  private var progress: AlertDialog? = null
  private var confirmationDialog: AlertDialog? = null

  /**
   * Called from onCreateView after the view model exists; it needs recyclerAdapter from onAttach.
   */
  private fun setupViews() {
    binding.apply {
      supportToolbar?.apply {
        setTitle(R.string.habit_edit_screen_title)

        setNavigationOnClickListener {
          navigationClickSubject.onNext(Unit)
        }
      }
      // Day taps go into daysButtonClicksSubject, which the view model reads after a debounce.
      HabitFrequencyFragment.setupDayButtonClickListeners(
        habitDaysContainer,
        daysButtonClicksSubject
      )

      daysOfTheWeekButtons = mapOf(
        Weekday.MO to habitDaysContainer.buttonMonday,
        Weekday.TU to habitDaysContainer.buttonTuesday,
        Weekday.WE to habitDaysContainer.buttonWednesday,
        Weekday.TH to habitDaysContainer.buttonThursday,
        Weekday.FR to habitDaysContainer.buttonFriday,
        Weekday.SA to habitDaysContainer.buttonSaturday,
        Weekday.SU to habitDaysContainer.buttonSunday
      )

      editHabitActionsContainer.run {
        // Two cards per row. Nested scrolling is turned off so the grid does not scroll by itself
        // inside the screen.
        layoutManager = GridLayoutManager(context, 2)
        adapter = recyclerAdapter
        isNestedScrollingEnabled = false
      }
      habitHowOftenContainer.habitHowOften.visibility = View.GONE
    }
  }

  /**
   * The text is a plural chosen by frequency. The buttons keep it within 1..9: at 1 only increment
   * is enabled, at 9 only decrement, and at 5 both are enabled.
   */
  private fun updateFrequency(frequency: Int) {
    binding.habitHowOftenContainer.apply {
      timesADayText.text = binding.root.context.resources.getQuantityString(
        R.plurals.habit_frequency_times_per_day,
        frequency,
        frequency
      )
      buttonDecrementFrequency.isEnabled = frequency > 1
      buttonIncrementFrequency.isEnabled = frequency < 9
    }
  }

  /**
   * On success the action list is rebuilt from scratch. On error the whole actions section is
   * hidden, and the error is logged.
   */
  internal fun updateHabitActions(activeDeletedHabitActions: Result<Pair<List<EditableHabitAction>, Habit>>) {
    // On success, the list shows the "no actions" text when it is empty. Each card gets the
    // localHabit paired with the list.
    activeDeletedHabitActions.bind(
      success = { (activeAndDeletedActions, localHabit) ->
        binding.editHabitActionsContainer.visibility = View.VISIBLE
        binding.editHabitActionsTitle.visibility = View.VISIBLE
        binding.editHabitNoHabitActionsText.visibility =
          if (activeAndDeletedActions.isNotEmpty()) View.GONE else View.VISIBLE
        recyclerAdapter.clear()
        activeAndDeletedActions.forEach { habitActionPair ->
          HabitActionCardHolderModel(
            imageLoader,
            habitActionPair.action,
            true,
            habitActionPair.isDeleted,
            habitActionStateChange::onNext,
            null,
            localHabit
          ).apply {
            // The adapter was cleared above, so the grid holds only this emission's actions,
            // followed by a full notifyDataSetChanged.
            recyclerAdapter.addHolderModel(this)
          }
        }
        recyclerAdapter.notifyDataSetChanged()
      },
      failure = {
        binding.editHabitActionsTitle.visibility = View.GONE
        binding.editHabitNoHabitActionsText.visibility = View.GONE
        binding.editHabitActionsContainer.visibility = View.GONE
        logError(it)
      }
    )
  }

  /**
   * Cards are found by view tag and removed for every known tag that is missing from reminders.
   * For example, if REMINDER_TAGS has three tags and reminders carry two, the third tag's card is
   * removed. Present reminders are then updated or inflated.
   */
  internal fun updateReminders(reminders: Set<HabitReminder>) {
    // Remove cards for reminders that are no longer present.
    val tagsToRemove = EditHabitViewModel.REMINDER_TAGS - reminders.map { it.tagKey }.toSet()
    for (tagToRemove in tagsToRemove) {
      // The map entry is dropped together with the view, so if that tag returns later it gets a
      // freshly inflated card.
      binding.editHabitFrequencyContainer.findViewWithTag<View>(tagToRemove)?.let { viewToRemove ->
        remindMeCardBindingMap.remove(tagToRemove)
        binding.editHabitFrequencyContainer.removeView(viewToRemove)
      }
    }
    reminders.forEach { reminder ->
      val existingBinding = remindMeCardBindingMap[reminder.tagKey]
      val reminderTime = DateUtil.TimeDisplayFormat.TIME_FORMAT_12.print(reminder.remindAt)
      // An existing card is updated in place. Its listeners were bound to the same tag key when it
      // was inflated, so they stay valid. Changing isChecked here fires that switch listener when
      // the value differs.
      if (existingBinding != null) {
        existingBinding.apply {
          reminderTimeText.text = reminderTime
          reminderTimeSwitch.isChecked = reminder.isReminderOn
          reminderTimeSwitch.contentDescription =
            getString(R.string.remind_me_at, reminderTime)
        }
      } else {
        // Inflated without a parent and added to the frequency container just below. The tag set
        // on root is what the removal loop searches for.
        val bindingToInflate = HabitRemindMeCardBinding.inflate(layoutInflater, null, false)
        remindMeCardBindingMap[reminder.tagKey] = bindingToInflate
        bindingToInflate.apply {
          root.tag = reminder.tagKey
          binding.editHabitFrequencyContainer.addView(root)
          reminderTimeText.text = reminderTime
          reminderTimeSwitch.isChecked = reminder.isReminderOn
          reminderTimeSwitch.contentDescription =
            getString(R.string.remind_me_at, reminderTime)

          // The listener is attached after the initial isChecked is set, so the first state of the
          // card does not emit a toggle.
          reminderTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
            reminderSwitchToggle.onNext(Pair(reminder.tagKey, isChecked))
          }
          // Taps on the time text are debounced and mapped to this card's tag key. The view model
          // answers through its timePicker stream.
          reminderTimeText.clicks()
            .debounce(RxConstants.DEBOUNCE_SMALL, TimeUnit.MILLISECONDS)
            .map {
              reminder.tagKey
            }.subscribe(reminderViewClicks)
        }
      }
    }
  }

  /**
   * Emits true on screenDidRender each time a title is drawn.
   */
  internal fun updateTitle(habit: LocalHabit) {
    binding.editHabitTitle.text =
      Habit.getHabitStatementWithoutFrequency(habit, binding.root.context)
    screenDidRender.onNext(true)
  }

  /**
   * Marks the given days as selected and clears all the others. For example, {MO, WE} selects
   * those two buttons and deselects the other five.
   */
  internal fun updateWeekDaysView(selectedWeekdays: Set<Weekday>) {
    selectedWeekdays.forEach { selectedDay ->
      daysOfTheWeekButtons[selectedDay]?.isSelected = true
    }
    (Weekday.values().toList() - selectedWeekdays).forEach { unSelectedDay ->
      daysOfTheWeekButtons[unSelectedDay]?.isSelected = false
    }
  }

  /**
   * Only the search-choice request code is handled, and only with RESULT_OK and data. If either
   * extra is missing or has the wrong type, the result is ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == SEARCH_HABIT_CHOICE_CODE
      && resultCode == Activity.RESULT_OK && data != null
    ) {
      val habitChoiceType =
        data.getSerializableExtra("HABIT_CHOICE_TYPE") as? HabitChoiceType
      val habitText =
        data.getSerializableExtra("RESULT_SEARCH_HABIT_CHOICE") as? HabitText
      if (habitChoiceType != null && habitText != null) {
        // The choice is sent both as a context event and directly through onChoiceSelected.
        newHabitContextSubject.onNext(Pair(habitChoiceType, habitText))
        viewModel.onChoiceSelected(habitChoiceType, habitText)
      }
    }
  }

  /**
   * Injection runs only when the activity is an ActivityComponentProvider, and its component is
   * cast to EditHabitComponent. It happens before super.onAttach.
   */
  override fun onAttach(context: Context) {
    (activity as? ActivityComponentProvider<*>)
      ?.component
      ?.let { it as EditHabitComponent }
      ?.inject(this)
    recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // The view model takes its initial habit, routine and identifier from containerViewModel. Its
    // inputs are binding's click streams plus this fragment's subjects. Debounced inputs collapse
    // rapid taps within DEBOUNCE_SMALL into the last one.
    viewModel = EditHabitViewModel(
      habitUrn = containerViewModel.habitUrn,
      initialHabit = containerViewModel.habit,
      initialRoutine = containerViewModel.routine,
      initialContextualIdentifier = containerViewModel.contextualIdentifier,
      shouldFinishWithResult = containerViewModel.shouldFinishWithResult,
      habitManager = habitManager,
      habitTracker = habitTracker,
      whenWillIDoStream = binding.whenIWillDoValue.clicks(),
      whatWillIDoStream = binding.whatIWillDoValue.clicks(),
      incrementButtonStream = binding.habitHowOftenContainer.buttonIncrementFrequency.clicks()
        .debounce(RxConstants.DEBOUNCE_SMALL, TimeUnit.MILLISECONDS),
      decrementButtonStream = binding.habitHowOftenContainer.buttonDecrementFrequency.clicks()
        .debounce(RxConstants.DEBOUNCE_SMALL, TimeUnit.MILLISECONDS),
      switchToggleStream = reminderSwitchToggle,
      reminderTimeStream = reminderTimeChanges,
      reminderClicks = reminderViewClicks,
      daysClickStream = daysButtonClicksSubject.debounce(RxConstants.DEBOUNCE_SMALL, TimeUnit.MILLISECONDS),
      saveButtonClickEvent = binding.editHabitSaveButton.clicks(),
      navigationClickEvent = navigationClickSubject,
      habitActionStateChange = habitActionStateChange,
      screenTrackingID = screenTrackingId(),
      newHabitContextEvent = newHabitContextSubject
    ).apply {
      // Starts the view model's internal pipelines before any output is subscribed in onResume.
      subscribe()
    }
    setupViews()
    return binding.root
  }

  /**
   * Tears down the view model and adapter container, then drops the card bindings that referenced
   * this view.
   */
  override fun onDestroyView() {
    binding.editHabitActionsContainer.dispose()
    viewModel.dispose()
    remindMeCardBindingMap.clear()
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Each output is observed on the main thread because it changes views. Stream errors are
    // logged rather than rethrown.
    onResumeDisposables.addAll(
      viewModel.habitTitleChanges
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = {
            updateTitle(it)
          },
          onError = this::logError
        ),
      viewModel.habitReminders
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = {
            updateReminders(it)
          },
          onError = this::logError
        ),
      viewModel.timePicker
        .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = { reminder ->
            timePickerDialog?.dismiss()
            timePickerDialog = MaterialTimePicker.Builder()
              .setHour(reminder.remindAt.hourOfDay)
              .setMinute(reminder.remindAt.minuteOfHour)
              .build()
              .also { timePicker ->
                timePicker.addOnPositiveButtonClickListener {
                  // The chosen hour and minute go back with the reminder's tag key, so the view
                  // model knows which reminder changed.
                  val time = LocalTime(timePicker.hour, timePicker.minute)
                  reminderTimeChanges.onNext(Pair(reminder.tagKey, time))
                }
                // The picker's toString value is used as the fragment tag.
                timePicker.show(parentFragmentManager, timePicker.toString())
              }

          },
          onError = this::logError
        ),
      viewModel.selectedWeekDays
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = {
            updateWeekDaysView(it)
          },
          onError = this::logError
        ),
      viewModel.choiceClicked
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = { habitChoiceType ->
            this.startActivityForResult(
              SearchHabitChoiceActivity.newInstance(
                binding.root.context, habitChoiceType
              ),
              SEARCH_HABIT_CHOICE_CODE
            )
          },
          onError = this::logError
        ),
      viewModel.contextualIdentifier
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = { contextualText ->
            binding.whenIWillDoValue.text = contextualText.text.capitalize(Locale.getDefault())
          },
          onError = this::logError
        ),
      viewModel.routine
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = { text ->
            binding.whatIWillDoValue.text = text.text.capitalize(Locale.getDefault())
          },
          onError = this::logError
        ),
      viewModel.saveButtonState
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = binding.editHabitSaveButton::setEnabled,
          onError = this::logError
        ),
      viewModel.modalState
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = ::processModalState,
          onError = this::logError
        ),
      viewModel.habitActions
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = {
            updateHabitActions(it)
          },
          onError = this::logError
        ),
      viewModel.finishWithEditedHabit
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = {
            activity?.setResult(
              Activity.RESULT_OK,
              Intent().apply { putExtra(EDITED_HABIT_KEY, it) }
            )
            activity?.finish()
          },
          onError = this::logError
        )
    )
  }

  /**
   * Every handled branch first dismisses the other dialogs it tracks, so at most one of them stays
   * open. "Yes" on the confirmation dialog and the SAVED and FINISH states leave through
   * containerViewModel.onBackPressed. The saving dialog cannot be cancelled. Any other state is
   * ignored.
   */
  internal fun processModalState(newState: ModalState) {
    when (newState) {
      ModalState.SHOW_CONFIRMATION_DIALOG -> {
        progress?.dismiss()
        timePickerDialog?.dismiss()
        confirmationDialog?.dismiss()
        confirmationDialog =
          AlertDialog.Builder(binding.root.context).setMessage(R.string.habit_edit_confirmation_title)
            .setPositiveButton(R.string.yes) { _, _ ->
              containerViewModel.onBackPressed()
            }.setNegativeButton(com.stripe.android.R.string.cancel) { dialogInterface, _ ->
              dialogInterface.dismiss()
            }.show()
      }
      ModalState.SHOW_SAVING_DIALOG -> {
        timePickerDialog?.dismiss()
        confirmationDialog?.dismiss()
        progress?.dismiss()
        progress = UserAlert.Builder(binding.root.context).setMessage(R.string.saving)
          .setCancelable(false).show()
      }
      ModalState.ERROR -> {
        progress?.dismiss()
        timePickerDialog?.dismiss()
        confirmationDialog?.dismiss()
        // An error closes all the dialogs and shows a toast while keeping the screen open, so the
        // user can retry.
        AndroidUtil.showToast(binding.root.context, R.string.error_saving_changes)
      }
      ModalState.SAVED, ModalState.FINISH -> {
        progress?.dismiss()
        timePickerDialog?.dismiss()
        confirmationDialog?.dismiss()
        containerViewModel.onBackPressed()
      }
      else -> {}
    }
  }

  internal fun logError(error: Throwable) {
    VLog.error(LOG_TAG, "Stream Error :$error", error)
  }

  /**
   * Always consumes the back press and hands the decision to the view model through
   * navigationClickSubject.
   */
  override fun onBackPressed(): Boolean {
    navigationClickSubject.onNext(Unit)
    return true
  }

  companion object {
    /**
     * The extra key shared by the finish result and getEditedHabit.
     */
    const val EDITED_HABIT_KEY = "EDITED_HABIT_RECOMMENDATION_KEY"
    fun newInstance(): EditHabitFragment {
      return EditHabitFragment()
    }

    private val LOG_TAG = javaClass.name

    /**
     * The request code that startActivityForResult sends and onActivityResult checks.
     */
    private const val SEARCH_HABIT_CHOICE_CODE = 100
    /**
     * Returns null when the intent is null, the extra is missing, or the extra is not a
     * LocalHabit.
     */
    fun getEditedHabit(intent: Intent?) =
      intent?.getSerializableExtra(EDITED_HABIT_KEY) as? LocalHabit
  }
}
