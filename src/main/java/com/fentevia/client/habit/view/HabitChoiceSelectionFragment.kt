/*
 * Shows a searchable list of habit choices for one step of adding a habit. onAttach injects the
 * dependencies and builds the list adapter. onCreateView builds the view model from the debounced
 * search text and subscribes it. It then sets the icon, description and input length limit by the
 * view model's type, and wires the recycler view. onStart observes search results on the main
 * thread, toggling the spinner and refreshing the adapter. onDestroyView disposes the recycler
 * view and the view model.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.AddHabitComponent
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel
import com.fentevia.client.habit.viewModel.HabitChoiceSelectionVM
import com.fentevia.client.habit.viewModel.HabitChoiceSelectionVMImpl
import com.fentevia.client.habit.viewModel.HabitChoiceType
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.HabitChoiceHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHabitChoiceSelectionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jakewharton.rxbinding3.widget.textChanges

class HabitChoiceSelectionFragment :
    ScreenTrackingFragment<FragmentHabitChoiceSelectionBinding>(FragmentHabitChoiceSelectionBinding::inflate) {

    companion object {
        private val LOG_TAG = javaClass.name

        fun newInstance() = HabitChoiceSelectionFragment()
    }

    @Inject
    lateinit var habitManager: HabitManager

    @Inject
    lateinit var addHabitContainerViewModel: AddHabitContainerViewModel

    @Inject
    lateinit var habitTracker: HabitTracker

    private lateinit var choiceListAdapter: DynamicRecyclerAdapter
    private lateinit var viewModel: HabitChoiceSelectionVM

    override val feature: String = "habits"
    override val screen: String = "habit_choice_selection"

    /**
     * Injection runs only when the context is an ActivityComponentProvider with a non-null
     * component. A component of any other type than AddHabitComponent makes the cast throw a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        (context as? ActivityComponentProvider<*>)?.component?.let { component ->
            component as AddHabitComponent
            component.inject(this)
        }
        super.onAttach(context)
        // The adapter is created here, so it exists before onCreateView hands it to the recycler
        // view.
        choiceListAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call's return value is discarded; this method returns binding.root itself.
        super.onCreateView(inflater, container, savedInstanceState)

        val habitChoiceSearchEditText = binding.habitChoiceSearchEditText
        // textChanges emits the field's current text on subscribe and then each edit as a
        // CharSequence. The debounce passes a value only after typing pauses for DEBOUNCE_LARGE
        // milliseconds, and the map turns it into a String for the view model.
        val searchInputObservable = habitChoiceSearchEditText.textChanges().debounce(
            RxConstants.DEBOUNCE_LARGE,
            TimeUnit.MILLISECONDS
        ).map { it.toString() }

        viewModel = HabitChoiceSelectionVMImpl(
            habitManager,
            searchInputObservable,
            addHabitContainerViewModel,
            habitTracker,
            screenTrackingId(),
            getString(R.string.add_your_own),
            requireContext()
        )

        // The view model is subscribed here and disposed in onDestroyView, so its lifetime matches
        // the view's.
        viewModel.subscribe()

        val iconResId = when (viewModel.type) {
            HabitChoiceType.ROUTINE -> R.drawable.habit_person
            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> R.drawable.habit_when
        }
        val descriptionText = when (viewModel.type) {
            HabitChoiceType.ROUTINE -> getString(R.string.habit_creation_description_text)
            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> {
                // routineText or its text may be null, and then null is passed to the format
                // string. Otherwise only the first character is lowercased, so "Walk the dog"
                // becomes "walk the dog".
                val habitText =
                    viewModel.routineText?.text?.decapitalize(Locale.getDefault())
                getString(R.string.habit_when_habit_logged, habitText)
            }
        }

        // The icon is set only while the fragment has a context.
        context?.let {
            binding.habitSelectorImage.setImageDrawable(
                ContextCompat.getDrawable(it, iconResId)
            )
        }
        binding.habitSelectorText.setText(descriptionText)

        // Assigning filters replaces any filters already on the field. A routine is limited to 46
        // characters and a contextual identifier to 29.
        when (viewModel.type) {
            HabitChoiceType.ROUTINE -> {
                val maxLength = 46;
                habitChoiceSearchEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> {
                val maxLength = 29;
                habitChoiceSearchEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

        binding.habitChoiceRecyclerView.run {
            // Inside run, context is the recycler view's own context.
            layoutManager = LinearLayoutManager(context)
            adapter = choiceListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The recycler view and view model are released before the base class tears down the view.
        binding.habitChoiceRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // bind receives three callbacks. The first hides the spinner and shows the list, the
        // second shows the spinner, and the third hides the spinner and logs the error.
        // Stream-level errors go to logError as well.
        onStartDisposables.addAll(
            viewModel.searchResults
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::logError,
                    onNext = { result ->
                        result.bind(
                            {
                                binding.habitChoiceProgressSpinner.visibility = View.GONE
                                updateChoices(it)
                            },
                            {
                                binding.habitChoiceProgressSpinner.visibility =
                                    View.VISIBLE
                            },
                            {
                                binding.habitChoiceProgressSpinner.visibility = View.GONE
                                logError(it)
                            }
                        )
                    }
                )
        )
    }

    private fun updateChoices(choiceList: List<HabitChoiceHolderModel>) {
        choiceListAdapter.updateHolderModels(choiceList)
        // screenDidRender gets true after every list update, not only the first.
        screenDidRender.onNext(true)
    }

    private fun logError(error: Throwable) {
        // error.message can be null and is passed on unchanged.
        VLog.error(LOG_TAG, error.message, error)
    }
}
