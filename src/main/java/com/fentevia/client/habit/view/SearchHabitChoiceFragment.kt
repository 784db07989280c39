/*
 * Shows a search screen where the user picks or types a habit text of one choice type (routine or
 * contextual identifier) and returns it to the launching activity as a result. onAttach injects
 * the managers, and onCreateView reads the choice type from the activity's intent. It then builds
 * the view model from the debounced text of the edit field and sets up the views. onResume
 * subscribes to the view model's search results and renders them as rows. Tapping a row or
 * pressing enter goes through handleHabitChoiceSelection, which tracks the choice, sets the result
 * and finishes the activity. The viewModel field is shared by all of these, so it must be assigned
 * in onCreateView before setupViews, onResume or onDestroyView use it.
 */
package com.fentevia.client.habit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.viewModel.HabitChoiceType
import com.fentevia.client.habit.viewModel.SearchHabitChoiceViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.HabitChoiceHolderModel
import com.fentevia.healthcoach.databinding.FragmentSearchHabitChoiceBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SearchHabitChoiceFragment :
    ScreenTrackingFragment<FragmentSearchHabitChoiceBinding>({ inflater, container, attach ->
        FragmentSearchHabitChoiceBinding.inflate(inflater, container, attach)
    }) {

    @Inject
    lateinit var habitManager: HabitManager

    @Inject
    lateinit var habitTracker: HabitTracker

    private lateinit var viewModel: SearchHabitChoiceViewModel

    override val feature = "habits"
    override val screen = "habit_choice_search"

    // The adapter is created by lazy, so it is built on first use in setupViews, with the
    // eventTracker passed to it.
    private val choiceAdapter by lazy { DynamicRecyclerAdapter(eventTracker) }

    companion object {
        private val LOG_TAG: String = SearchHabitChoiceFragment::class.java.name
        fun newInstance() = SearchHabitChoiceFragment()
    }

    // Every selection path ends here, whether a list row or an enter key press. The type is
    // returned under the same HABIT_CHOICE_TYPE key that onCreateView reads from the launching
    // intent.
    private fun handleHabitChoiceSelection(selectedHabitText: HabitText) {
        habitTracker.trackHabitTextUpdated(
            parentScreenId = screenTrackingId(),
            habitChoiceType = viewModel.type,
            habitText = selectedHabitText.text,
        )
        val intent = Intent()
        intent.putExtra("HABIT_CHOICE_TYPE", viewModel.type)
        intent.putExtra("RESULT_SEARCH_HABIT_CHOICE", selectedHabitText)
        // The result is set before finish so the caller receives RESULT_OK with both extras.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun setupViews() {
        // Maximum text length depends on the kind of choice being entered
        binding.searchHabitChoiceEditText.filters = when (viewModel.type) {
            // The filter rejects input past the limit, so for a routine a 47th typed character is
            // dropped.
            HabitChoiceType.ROUTINE -> arrayOf(InputFilter.LengthFilter(46))
            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> arrayOf(InputFilter.LengthFilter(29))
        }

        binding.searchHabitChoiceRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = choiceAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Pressing enter submits the typed text as a custom choice
        binding.searchHabitChoiceEditText.setOnKeyListener { view, keyCode, event ->
            val editText = view as? EditText
            val string = editText?.text?.toString() ?: ""
            // Checking ACTION_DOWN makes one press submit once, not again on key up. Blank text
            // such as "   " returns false, leaving the key to default handling.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && !string.isBlank()) {
                val habitText = when (viewModel.type) {
                    // The typed text is wrapped in the local type that matches the choice type, so
                    // the caller gets a HabitText either way.
                    HabitChoiceType.ROUTINE -> LocalRoutine(string)
                    HabitChoiceType.CONTEXTUAL_IDENTIFIER -> LocalContextualIdentifier(string)
                }
                handleHabitChoiceSelection(habitText)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the base
        // class continues attaching.
        Injector.getHabitComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model receives text only after typing pauses for DEBOUNCE_LARGE milliseconds,
        // as plain strings.
        val searchInputObservable = binding.searchHabitChoiceEditText.textChanges()
            .debounce(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS)
            .map { it.toString() }

        // The safe cast gives null when the extra is missing or of another type, which leads to
        // the finish branch.
        val type = activity?.intent?.getSerializableExtra("HABIT_CHOICE_TYPE") as? HabitChoiceType
        if (type != null) {
            viewModel = SearchHabitChoiceViewModel(
                habitManager,
                type,
                searchInputObservable,
                habitTracker,
                screenTrackingId(),
            )
            viewModel.subscribe()
        } else {
            VLog.e(LOG_TAG, "HabitChoiceType not provided.")
            activity?.finish()
        }

        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        binding.searchHabitChoiceRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The subscription is kept in onResumeDisposables. Results are moved to the main thread
        // because updateChoices changes views.
        onResumeDisposables.add(
            viewModel
                .searchResults
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::updateChoices,
                )
        )
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, error.message, error)
    }

    // Success replaces the whole list: it clears the adapter, adds one row per choice, notifies it
    // and signals that the screen rendered. Empty shows the spinner as still loading. Failure
    // hides the spinner and logs the error.
    private fun updateChoices(choiceListResult: Result<List<HabitText>>) {
        choiceListResult.bind(
            success = { choiceList ->
                binding.searchHabitChoiceProgressSpinner.visibility = View.GONE
                choiceAdapter.clear()
                choiceAdapter.addHolderModelCollection(choiceList.map { choice ->
                    HabitChoiceHolderModel(choice) {
                        // Each row's click closure captures its own choice, so a tap returns that
                        // row's text.
                        handleHabitChoiceSelection(choice)
                    }
                })
                choiceAdapter.notifyDataSetChanged()
                screenDidRender.onNext(true)
            },
            empty = {
                binding.searchHabitChoiceProgressSpinner.visibility = View.VISIBLE
            },
            failure = {
                binding.searchHabitChoiceProgressSpinner.visibility = View.GONE
                logError(it)
            }
        )
    }
}
