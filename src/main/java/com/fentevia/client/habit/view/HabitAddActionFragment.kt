/*
 * Screen where the user types a new action for a habit and submits it. onCreateView builds a
 * HabitAddActionViewModel from the injected dependencies and three input streams the fragment
 * feeds: trimmed text changes, add-menu clicks and back presses. onResume subscribes on the main
 * thread to the view model's outputs, which enable the add menu item, show or close the discard
 * dialog, show a progress dialog and navigate back through the container view model. Injection in
 * onAttach must come before onCreateView reads the injected fields, and onDestroyView disposes
 * what onCreateView started.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.HabitDetailsComponent
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.viewModel.HabitAddActionViewModel
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.view.OnBackPressListener
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VProgressDialog
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHabitAddActionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class HabitAddActionFragment : ScreenTrackingFragment<FragmentHabitAddActionBinding>(
    FragmentHabitAddActionBinding::inflate,
), OnBackPressListener {

    override val feature: String = "habits"
    override val screen: String = "add_habit_action"

    companion object {
        private val LOG_TAG = HabitAddActionFragment::class.java.name
        private const val KEY_HABIT = "KEY_HABIT"

        /**
         * The habit is stored as a Serializable; setupViews reads it back only as DisplayHabitImp,
         * so any other Habit type shows no icon.
         */
        fun newInstance(habit: Habit): HabitAddActionFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_HABIT, habit)
            val addActionFragment = HabitAddActionFragment()
            addActionFragment.arguments = bundle
            return addActionFragment
        }
    }

    /**
     * These lateinit fields are filled in onAttach; reading one before injection throws.
     */
    @Inject lateinit var containerViewModel: HabitDetailsContainerViewModel
    @Inject lateinit var habitManager: HabitManager
    @Inject lateinit var habitTracker: HabitTracker
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Set in onCreateView; onCreateMenu calls into it, so it must already be assigned when the
     * menu is built.
     */
    private lateinit var viewModel: HabitAddActionViewModel

    /**
     * A text subscription separate from the view model's, used only for overflow highlighting; it
     * is replaced in setupViews and disposed in onDestroyView.
     */
    private var textChangesDisposable: Disposable? = null
    /**
     * A single span instance is reused so removeSpan can find and strip the previous highlight
     * before it is applied again.
     */
    private lateinit var overFlowTextSpan: ForegroundColorSpan
    private var confirmationDialog: AlertDialog? = null

    /**
     * These subjects turn UI callbacks into streams for the view model; a PublishSubject does not
     * replay, so an event sent before viewModel.subscribe() is lost.
     */
    private val backButtonClicks = PublishSubject.create<Unit>()
    private val addActionClickEvents = PublishSubject.create<Unit>()

    private var progressDialog: VProgressDialog? = null

    /// All Overrides

    override fun onAttach(context: Context) {
        ((activity as? ActivityComponentProvider<*>)?.component as HabitDetailsComponent?)?.inject(this)
        // The safe casts skip injection without error if the activity is not a provider of a
        // HabitDetailsComponent.
        super.onAttach(context)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        // Clear previous menus' contents before inflating
        menu.clear()
        menuInflater.inflate(R.menu.menu_add, menu)
        // The item starts disabled; the addButtonEnabled subscription in onResume later sets its
        // real state.
        setAddMenuEnabled(false)
        viewModel.invalidateOptionsMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel = HabitAddActionViewModel(
            habitTracker = habitTracker,
            habitManager = habitManager,
            habitUrn = containerViewModel.habitUrn,
            textChangeStream = RxTextView.textChanges(binding.habitAddActionText).map { it.trim() },
            addActionClickEvents = addActionClickEvents,
            backButtonClicks = backButtonClicks,
        )

        // The view model starts processing its inputs here, before onResume subscribes to its
        // outputs.
        viewModel.subscribe()

        setupViews()

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is disposed first so no more output reaches dialogs that are being
        // dismissed.
        viewModel.dispose()
        textChangesDisposable?.dispose()
        progressDialog?.dismiss()
        confirmationDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_add) {
            // The click is only forwarded; the view model decides whether to save, and the outcome
            // arrives through addHabitActionResult.
            addActionClickEvents.onNext(Unit)
            return true
        }
        return super.onMenuItemSelected(menuItem)
    }

    override fun onPause() {
        activity?.dismissKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Outputs are observed on the main thread because every handler touches views, the menu or
        // dialogs.
        onResumeDisposables.addAll(
            viewModel.addButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = ::logError,
                onNext = ::setAddMenuEnabled,
            ),
            viewModel.modalState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = ::logError,
                onNext = ::processModalState,
            ),
            viewModel.addHabitActionResult
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::logError,
                    onNext = ::handleAddHabitAction,
                ),
        )

        screenDidRender.onNext(true)
    }

    /// Private

    private fun setupViews() {
        (arguments?.getSerializable(KEY_HABIT) as? DisplayHabitImp)?.let { habitImp ->
            imageLoader.load(
                habitImp.imageGroup.nubSmallImageUrl.value,
                binding.habitAddActionIcon,
            )
        }
        binding.habitAddActionText.requestFocus()
        // Bring up the soft keyboard for the focused text field
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        overFlowTextSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                binding.root.context,
                R.color.pink_primary,
            ),
        )
        // Disposes any earlier subscription so repeated setup never stacks two highlighters on the
        // same field.
        textChangesDisposable?.dispose()
        textChangesDisposable = RxTextView.textChanges(binding.habitAddActionText).subscribeBy(
            onError = ::logError,
            onNext = { charSequence ->
                (charSequence as? Spannable)?.let { text ->
                    text.removeSpan(overFlowTextSpan)
                    // Example: with 95 characters the span covers positions 80 to 95, coloring the
                    // last 15; with 80 or fewer nothing is colored.
                    if (text.length > 80) {
                        text.setSpan(
                            overFlowTextSpan,
                            80,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            },
        )
    }

    private fun processModalState(modalState: HabitAddActionViewModel.ModalState) {
        when (modalState) {
            HabitAddActionViewModel.ModalState.SHOW_CONFIRMATION_DIALOG -> {
                activity?.dismissKeyboard()
                progressDialog?.dismiss()
                confirmationDialog?.dismiss()
                // Any open dialogs are closed first so at most one is shown; "continue editing"
                // only closes the dialog, while "discard" leaves the screen through the container
                // view model.
                confirmationDialog = UserAlert.Builder(binding.root.context)
                    .setMessage(R.string.habit_action_discard_message)
                    .setPositiveButton(R.string.habit_continue_editing) { dialog, _ ->
                        dialog.dismiss()
                        habitTracker.trackAddHabitActionItemClicks(
                            "continue_editing_habit_action",
                            ""
                        )
                    }
                    .setNegativeButton(R.string.discard) { dialog, _ ->
                        dialog.dismiss()
                        containerViewModel.onBackPressed()
                        habitTracker.trackAddHabitActionItemClicks(
                            "discard_add_habit_action",
                            "details"
                        )
                    }
                    .show()
            }
            // Leaves the screen without asking; any other state is ignored.
            HabitAddActionViewModel.ModalState.FINISH -> {
                activity?.dismissKeyboard()
                progressDialog?.dismiss()
                confirmationDialog?.dismiss()
                containerViewModel.onBackPressed()
            }
            else -> Unit
        }
    }

    private fun handleAddHabitAction(result: Result<HabitAction>) {
        // The progress dialog is dismissed on every result, so each emission replaces or clears
        // it.
        progressDialog?.dismiss()
        // The empty branch shows a saving progress dialog, success leaves the screen, and failure
        // keeps the user on the screen with a toast so they can try again.
        result.bind(
            success = {
                activity?.dismissKeyboard()
                confirmationDialog?.dismiss()
                containerViewModel.onBackPressed()
            },
            empty = {
                activity?.let {
                    progressDialog = UserAlert.showProgress(it, R.string.saving)
                }
            },
            failure = {
                activity?.dismissKeyboard()
                confirmationDialog?.dismiss()
                AndroidUtil.showToast(binding.root.context, R.string.network_error_please_try_again)
                logError(it)
            },
        )
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    private fun setAddMenuEnabled(isEnabled: Boolean) {
        // Does nothing if the toolbar, its menu or the add item is absent.
        supportToolbar?.menu?.findItem(R.id.action_add)?.isEnabled = isEnabled
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the press; the view model decides between confirming and finishing, and
        // its answer comes back through modalState.
        backButtonClicks.onNext(Unit)
        return true
    }
}
