/*
 * Shows the to-dos for one selected date and lets the user pick another date or jump back to
 * today, using HomeTabViewModel for data and date state. onCreateView sets up the list adapter and
 * starts the view model's see-all subscription, and onStart listens to the to-do and refreshing
 * streams. Each to-do result goes through onTodos, which picks the empty or normal state, attaches
 * the shared ActionsState and hands holder models to the adapter. onResume wires the throttled
 * date-picker menu and the return-to-today button, then refetches. onDestroyView resets the date
 * to today and disposes the see-all subscription started in onCreateView.
 */
package com.fentevia.client.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.datepicker.MaterialDatePicker
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.customertasks.view.ActionDataItem
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.constrainToday
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.home.model.HomeTabViewModel
import com.fentevia.client.home.view.HomeTabFragment.ActionsState
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHomeAllTodosBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class HomeAllTodosFragment : BaseMessagingFragment<FragmentHomeAllTodosBinding>(
    FragmentHomeAllTodosBinding::inflate, isModal = true
) {

    /**
     * setViewState makes exactly one of the error view, the empty state or the refresh container
     * visible for these values.
     */
    private enum class ViewState {
        ERROR, EMPTY, NORMAL
    }

    @Inject
    lateinit var performanceTracker: PagePerformanceTracker
    @Inject
    lateinit var viewModel: HomeTabViewModel
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var twilioManager: TwilioManager
    @Inject
    lateinit var scheduleConsultationTracker: ScheduleConsultationTracker

    private lateinit var todosRecyclerAdapter: DynamicRecyclerAdapter
    /**
     * Menu clicks are pushed here so onResume can throttle them; a PublishSubject does not replay,
     * so clicks sent while nothing is subscribed are lost.
     */
    private val dateClicksSubject = PublishSubject.create<Unit>()

    override val toolbarTitle: String
        get() = context?.getText(R.string.home_section_todoList_title).toString()

    override val feature = "home"
    override val screen = "to-do_see_all"

    /**
     * Built in onCreate once injection has run, because it needs the injected collaborators;
     * onTodos reads it, so items must not arrive before onCreate.
     */
    private lateinit var actionsState: ActionsState

    /**
     * The selection is the selected day's start in UTC millis, and the confirmed millis are turned
     * back into a LocalDate in UTC too, so the same calendar day goes in and comes out.
     */
    private fun buildDatePicker(): MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
        .setSelection(viewModel.selectedTodoDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
        .constrainToday()
        .build().also { dateSelector ->
            dateSelector.addOnPositiveButtonClickListener { dateInMillis ->
                viewModel.updateSelectedTodoDate(LocalDate(dateInMillis, DateTimeZone.UTC))
            }
        }

    /**
     * Derives the state from what is visible, checking error before empty, so ERROR wins if both
     * views show.
     */
    private fun getViewState(): ViewState {
        return when {
            binding.homeError.root.isVisible -> ViewState.ERROR
            binding.homeEmptyState.isVisible -> ViewState.EMPTY
            else -> ViewState.NORMAL
        }
    }

    /**
     * A non-empty list gives NORMAL and an empty one gives EMPTY, so a new emission also clears an
     * earlier ERROR state.
     */
    internal fun onTodos(todoItems: List<ActionDataItem>) {
        setViewState(
            if (todoItems.isNotEmpty()) {
                ViewState.NORMAL
            } else {
                ViewState.EMPTY
            }
        )
        // The actions state is attached before the items are wrapped, so every holder model
        // receives items that already carry it.
        todoItems.forEach { todo -> todo.attachActionsState(actionsState) }
        todosRecyclerAdapter.updateHolderModels(todoItems.map { todo ->
            ActionDataItemHolderModel(todo)
        })
    }

    private fun setViewState(viewState: ViewState) {
        binding.homeError.root.isVisible = viewState == ViewState.ERROR
        binding.homeEmptyState.isVisible = viewState == ViewState.EMPTY
        binding.homeRefresh.isVisible = viewState == ViewState.NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit fields passed to ActionsState below are set.
        Injector.getHomeTabComponent().inject(this)
        super.onCreate(savedInstanceState)
        actionsState = ActionsState(
            this,
            scheduleConsultationTracker,
            eventTracker,
            imageLoader,
            ::onError,
            viewModel,
            twilioManager
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        // Clearing first leaves only this screen's menu items in the menu.
        menu.clear()
        menuInflater.inflate(R.menu.menu_home_all_todos, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        context?.let { viewModel.initDefaults(it) }

        // The list starts out in the empty state until the first to-do result arrives.
        setViewState(ViewState.EMPTY)

        binding.homeRefresh.setOnRefreshListener { viewModel.refetchData(forTodosScreen = true) }
        todosRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
        binding.allTodosContent.adapter = todosRecyclerAdapter
        viewModel.subscribeTodoSeeAll()

        runOnBackground {
            viewModel.initTasksRelatedData()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Reset the selected date back to today before tearing down
        viewModel.updateSelectedTodoDate(viewModel.cachedToday)
        // Ends the see-all subscription that onCreateView started, keeping the two calls paired
        // across view lifetimes.
        viewModel.disposeTodoSeeAll()
        super.onDestroyView()
    }

    fun onError(error: Throwable) {
        VLog.error(LOG_TAG, error.message, error)
        // Any error from the streams or the to-do result shows the error view; the next successful
        // result switches back through onTodos.
        setViewState(ViewState.ERROR)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_date_picker_menu_item) {
            dateClicksSubject.onNext(Unit)
            return true
        }
        return super.onMenuItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()

        // throttleFirst passes the first click and drops the rest inside the window, so fast
        // repeated taps open one picker rather than several.
        dateClicksSubject
            .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .subscribeBy(onError = ::onError, onNext = {
                buildDatePicker().show(parentFragmentManager, toString())
            })
            .addTo(onResumeDisposables)

        binding.apply {
            // debounce waits until taps pause for the window, then resets the selected date to the
            // cached today value.
            homeEmptyReturnToday.clicks()
                .debounce(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = ::onError, onNext = {
                        viewModel.updateSelectedTodoDate(viewModel.cachedToday)
                    })
                .addTo(onResumeDisposables)
        }

        // The date is refreshed before the to-do screen's data is refetched on every resume.
        viewModel.refreshDate()
        viewModel.refetchData(forTodosScreen = true)
    }

    override fun onStart() {
        super.onStart()

        viewModel.refreshingCustomerTasks.observeOnMainThread().subscribeBy { isRefreshing ->
            binding.homeRefresh.isRefreshing = isRefreshing
        }.addTo(onStartDisposables)

        // bind sends a success to onTodos, an empty result to onTodos with an empty list (the
        // empty state) and a failure to onError.
        viewModel.todos.observeOnMainThread().subscribeBy(onError = ::onError,
            onNext = { result ->
                result.bind(this::onTodos,
                    empty = { onTodos(listOf()) },
                    failure = this::onError
                )
            }).addTo(onStartDisposables)
    }

    companion object {
        /**
         * simpleName is non-null for this named class, so the assertion holds.
         */
        private val LOG_TAG = HomeAllTodosFragment::class.simpleName!!
        fun newInstance() = HomeAllTodosFragment()
    }
}
