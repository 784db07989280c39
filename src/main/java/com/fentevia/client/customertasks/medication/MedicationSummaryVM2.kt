/*
 * Builds a medication checklist for one date in a recycler adapter and keeps it in sync with a
 * stream of customer tasks. Each emission clears and rebuilds the list: an editable date header,
 * then one section per formatted reminder time, or an empty-state row when no task matches. Row
 * checks and delete clicks call into CustomerTaskManager, and picking a new date in the header
 * swaps the task stream. disposeVM stops all of these subscriptions.
 */
package com.fentevia.client.customertasks.medication

import com.fentevia.client.util.BaseViewHolderModel
import androidx.fragment.app.FragmentManager
import com.google.common.collect.ComparisonChain
import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.customertasks.model.CustomerTaskType
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.HolderModelSection
import com.fentevia.client.util.logError
import com.fentevia.client.view.view_holder_models.CenteredDateHeaderHolderModel
import com.fentevia.client.view.view_holder_models.CheckableTextHolderModel
import com.fentevia.client.view.view_holder_models.EmptyStateHolderModel
import com.fentevia.client.view.view_holder_models.OverviewHeaderModel
import com.fentevia.client.view.view_holder_models.SeparatorModel
import com.fentevia.healthcoach.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter

class MedicationSummaryVM2(
    private var localDate: LocalDate,
    private val customerTaskManager: CustomerTaskManager,
    private val timeFormatter: DateTimeFormatter,
    private val emptyStateString: String?,
    private val metricManager: MetricManager,
    eventTracker: EventTracker,
    private val fragmentManager: FragmentManager,
    private val experimentClient: ExperimentClient
) : MedicationSummaryViewModel {
    override val recyclerAdapter: DynamicRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    /**
     * Holds the check and delete subscriptions of the rows from the latest rebuild; it is cleared
     * rather than disposed so the next rebuild can reuse it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The stream for the date currently shown; it is disposed and replaced whenever the date
     * changes.
     */
    private var customerTasksDisposable: Disposable? = null

    init {
        subscribeToCustomerTasks(localDate)
    }

    /**
     * Rebuilds the whole list for one emission; localDate is the date that emission belongs to,
     * and row toggles are applied to that date.
     */
    private fun processCustomerTasks(customerTasksForDate: List<CustomerTask>, localDate: LocalDate) {
        recyclerAdapter.clear()
        // Drops the previous build's row subscriptions so stale rows no longer reach the manager.
        compositeDisposable.clear()

        // Only tasks whose group equals this key are shown; if the metric is missing, the key is
        // null and only tasks with a null group pass.
        val taskGroupName = metricManager.getMetricByKey("medications")?.key

        // Picking another date stores it and resubscribes, which triggers a fresh rebuild for that
        // date.
        val dateHeaderModel = CenteredDateHeaderHolderModel(
            localDate = localDate,
            isDateEditable = true,
            listener = { date, _ ->
                this@MedicationSummaryVM2.localDate = date
                subscribeToCustomerTasks(date)
            }
        )
        dateHeaderModel.fragmentManager = fragmentManager

        recyclerAdapter.addHolderModel(dateHeaderModel)

        // One section per reminder time: header, the tasks, then a separator
        val tasksByTime = provideGroupings(customerTasksForDate, taskGroupName)
        tasksByTime.forEach { (taskTime, tasks) ->
            val holders: MutableList<BaseViewHolderModel> = mutableListOf()
            //header
            holders.add(OverviewHeaderModel(taskTime))
            //tasks
            val taskCheckInModels: MutableList<CheckableTextHolderModel> = mutableListOf()
            tasks.forEach { task ->
                val taskCheckIn = CheckableTextHolderModel(
                    isChecked = task.hasBeenCompleted(),
                    titleText = task.description
                )
                val disposableChecked: Disposable? = taskCheckIn.checks().subscribeBy(
                    onError = ::logError,
                    onNext = { customerTaskManager.toggleBooleanTaskOnDate(task, localDate) }
                )

                val disposableDelete: Disposable? = taskCheckIn.deleteClicksObservable.subscribeBy(
                        onError = this::logError,
                        onNext = {
                            customerTaskManager.deleteBooleanTaskDeprecated(task, DateUtil.getLocalDateNow().minusDays(1))
                            val section = recyclerAdapter.getSectionThatContainsHolderModel(taskCheckIn)
                            if (section != null) {
                                // A section is a header, its tasks and a separator, so more than 3
                                // models means other tasks remain. For example, 4 models (header,
                                // 2 tasks, separator) removes just this row, while 3 means this
                                // was the last task and the whole section goes.
                                if (section.viewHolderModels.size > 3) {
                                    recyclerAdapter.removeHolderModelWithNotify(taskCheckIn)
                                } else {
                                    recyclerAdapter.removeSection(section)
                                }
                            } else {
                                // With no owning section, only the row is removed.
                                recyclerAdapter.removeHolderModelWithNotify(taskCheckIn)
                            }
                            // Only the date header is left
                            if (recyclerAdapter.holderModelList.size == 1) {
                                recyclerAdapter.addHolderModel(
                                        EmptyStateHolderModel(R.drawable.ic_no_data_logged, emptyStateString)
                                )
                                // Position 1 is right after the date header, which is the only
                                // model left.
                                recyclerAdapter.notifyItemInserted(1)
                            }
                        }
                )
                // Collected so that the next rebuild or disposeVM cancels them.
                compositeDisposable.addAll(disposableChecked, disposableDelete)

                taskCheckInModels.add(taskCheckIn)
            }

            holders.addAll(taskCheckInModels)
            holders.add(SeparatorModel())

            val section = HolderModelSection(holders)
            recyclerAdapter.addHolderModelSection(section)
        }
        // Only the date header was added, so no task matched.
        if (recyclerAdapter.holderModelList.size == 1) {
            recyclerAdapter.addHolderModel(EmptyStateHolderModel(R.drawable.ic_no_data_logged, emptyStateString))
        }
        recyclerAdapter.notifyDataSetChanged()
    }

    private fun provideGroupings(
        customerTasksForDate: List<CustomerTask>,
        taskGroupName: String?
    ): Map<String, List<DailyBooleanTask>> {
        // Sorts by reminder time, then by description. groupBy keeps the order in which keys first
        // appear, so sections follow time order and tasks are alphabetical within each section.
        // Times that print to the same string share a section.
        val medicationTasks: Map<String, List<DailyBooleanTask>> = customerTasksForDate.asSequence()
            .filter { it.type == CustomerTaskType.BOOLEAN }
            .map { it as DailyBooleanTask }
            .filter { it.group == taskGroupName }
            .sortedWith(
                Comparator<DailyBooleanTask>
                { moTask, otherTask ->
                    ComparisonChain.start()
                        .compare(moTask.reminderTime, otherTask.reminderTime)
                        .compare(moTask.description, otherTask.description)
                        .result()
                }
            )
            .groupBy { timeFormatter.print(it.reminderTime) }
        return medicationTasks
    }

    private fun subscribeToCustomerTasks(date: LocalDate) {
        // Disposing first keeps only one date's stream alive, so a late emission for an earlier
        // date cannot rebuild the list.
        customerTasksDisposable?.dispose()
        customerTasksDisposable = customerTaskManager.getCustomerTasksForDateRx(date)
            .subscribeBy(
                onError = ::logError,
                onNext = { customerTasksForDate ->
                    processCustomerTasks(customerTasksForDate, date)
                }
            )
    }

    /**
     * Stops the row subscriptions and the task stream; the adapter contents are left as they are.
     */
    override fun disposeVM() {
        compositeDisposable.clear()
        customerTasksDisposable?.dispose()
    }
}
