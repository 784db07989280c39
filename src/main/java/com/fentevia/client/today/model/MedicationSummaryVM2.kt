/*
 * Builds one day's medication checklist for a recycler list from a live stream of customer tasks
 * for a single date. Each emission rebuilds the whole adapter: a date header, then one section per
 * formatted reminder time with checkable medication rows and a separator, or an empty-state row if
 * nothing matches. Checking a row toggles that task for the date, and a row's option click deletes
 * the task and removes the row or its whole section. Per-row subscriptions live in their own
 * container, which is cleared on every rebuild, and disposeVM ends both that container and the
 * task stream.
 */
package com.fentevia.client.today.model

import android.util.Log
import com.google.common.collect.ComparisonChain
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.manager.CustomerTaskManager
import com.fentevia.client.model.CustomerTask
import com.fentevia.client.model.DailyBooleanTask
import com.fentevia.client.model.type.CustomerTaskType
import com.fentevia.client.tracking.model.MetricManager
import com.fentevia.client.util.Callback
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.HolderModelSection
import com.fentevia.client.view.view_holder_models.CenteredDateHeaderHolderModel
import com.fentevia.client.view.view_holder_models.CheckableTextHolderModel
import com.fentevia.client.view.view_holder_models.EmptyStateHolderModel
import com.fentevia.client.view.view_holder_models.OverviewHeaderModel
import com.fentevia.client.view.view_holder_models.SeparatorModel
import com.fentevia.healthcoach.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter

/**
 * The date is fixed at construction, and the init block subscribes at once, so creating the object
 * starts loading.
 */
class MedicationSummaryVM2(
        private var localDate: LocalDate,
        private val customerTaskManager: CustomerTaskManager,
        private val timeFormatter: DateTimeFormatter,
        private val emptyStateString: String?,
        private val metricManager: MetricManager,
        private val experimentClient: ExperimentClient,
        eventTracker: EventTracker
) : MedicationSummaryViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds only the per-row click subscriptions, kept apart so a rebuild can drop them without
     * ending the task stream.
     */
    private val itemDisposables = CompositeDisposable()

    override val recyclerAdapter: DynamicRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)

    init {
        // The stream can emit many times, and each list triggers a full rebuild; errors are only
        // logged and end the subscription.
        compositeDisposable.add(customerTaskManager.getCustomerTasksForDateRx(localDate)
                .subscribeBy(
                        onNext = { listOfModels -> processCustomerTasks(listOfModels) },
                        onError = { e -> logError(e) }
                ))
    }

    private fun processCustomerTasks(listOfModels: List<CustomerTask>) {
        // Clearing comes first so handlers from the previous rows cannot act on items that are no
        // longer shown; clear, unlike dispose, leaves the container usable for the new rows.
        itemDisposables.clear()
        recyclerAdapter.clear()

        // If no metric has this key, the group is null and only tasks whose group is also null
        // pass the filter in provideGroupings.
        val medicationGroup = metricManager.getMetricByKey("medications")?.key

        // date header
        recyclerAdapter.addHolderModel(CenteredDateHeaderHolderModel(localDate))

        // Add one section of medications for each time of day
        //  Medications are displayed in ascending order of reminder time
        provideGroupings(listOfModels, medicationGroup).forEach { grouping ->
            val medicationHolderModelSection = mutableListOf<BaseHolderModel>(OverviewHeaderModel(headerText = grouping.key))

            val models = grouping.value.map { medication ->
                val medicationItem = CheckableTextHolderModel(
                        experimentClient = experimentClient,
                        isChecked = medication.isCompleteOn(localDate),
                        optionOne = R.drawable.ic_delete_black_24dp,
                        title = medication.description
                )
                // These subscriptions stay in itemDisposables and end when the list is rebuilt or
                // disposeVM runs.
                itemDisposables.addAll(
                        medicationItem.checks()
                                .subscribeBy(
                                        onNext = { customerTaskManager.toggleBooleanTaskOnDate(medication, localDate) },
                                        onError = { e -> logError(e) }
                                ),
                        medicationItem.optionOneClicks()
                                .subscribeBy(
                                        onNext = {
                                            customerTaskManager.deleteBooleanTaskDeprecated(
                                                    medication,
                                                    DateUtil.getLocalDateNow().minusDays(1),
                                                    Callback { success -> Log.d("SUCCESS:", success.toString()) })
                                            val section =
                                                    recyclerAdapter.getSectionThatContainsHolderModel(medicationItem)
                                            if (section != null) {
                                                // A section is a header, its rows and a separator,
                                                // so a size of 3 means this is its last row;
                                                // removing the whole section then avoids leaving a
                                                // header with no rows.
                                                if (section.size > 3) {
                                                    recyclerAdapter.removeHolderModelWithNotify(medicationItem)
                                                } else {
                                                    recyclerAdapter.removeSection(section)
                                                }
                                            } else {
                                                // With no containing section found, the row is
                                                // removed on its own.
                                                recyclerAdapter.removeHolderModelWithNotify(
                                                        medicationItem
                                                )
                                            }
                                            if (recyclerAdapter.holderModelList.size == 1) {
                                                // Only the date header is left, so the empty state
                                                // goes in at position 1 and just that insertion is
                                                // notified.
                                                recyclerAdapter.addHolderModel(EmptyStateHolderModel(R.drawable.ic_no_data_logged, emptyStateString))
                                                recyclerAdapter.notifyItemInserted(1)
                                            }
                                        },
                                        onError = { e -> logError(e) }
                                )
                )
                // The row is returned so map collects it into the section.
                return@map medicationItem
            }
            medicationHolderModelSection.addAll(models)
            medicationHolderModelSection.add(SeparatorModel())
            // Sections are added in the map's iteration order, which is ascending reminder time.
            recyclerAdapter.addHolderModelSection(HolderModelSection(medicationHolderModelSection))
        }

        // add empty state if nothing but the date header is displayed
        if (recyclerAdapter.holderModelList.size == 1) {
            // No separate notify is needed here because the full refresh below covers it.
            recyclerAdapter.addHolderModel(EmptyStateHolderModel(R.drawable.ic_no_data_logged, emptyStateString))
        }

        recyclerAdapter.notifyDataSetChanged()
    }

    /**
     * BOOLEAN tasks are cast to DailyBooleanTask, kept only if their group matches, then sorted by
     * reminder time with description as tie-break. They are grouped by printed time, so any times
     * that print the same share one section: a formatter showing only the hour would merge 8:15
     * and 8:45.
     */
    private fun provideGroupings(listOfModels: List<CustomerTask>, medicationGroupString: String?): Map<String, List<DailyBooleanTask>> {
        val localModels = listOfModels.asSequence()
                .filter { it.type == CustomerTaskType.BOOLEAN }
                .map { it as DailyBooleanTask }
                .filter {
                    it.group == medicationGroupString
                }
                .sortedWith(
                        Comparator { left, right ->
                            ComparisonChain.start()
                                    .compare(left.reminderTime, right.reminderTime)
                                    .compare(left.description, right.description)
                                    .result()
                        }
                ).toList()

        // mutableMapOf keeps insertion order, so the sorted input gives sections in ascending
        // time.
        val groupings = mutableMapOf<String, MutableList<DailyBooleanTask>>()

        localModels.forEach {
            val key = timeFormatter.print(it.reminderTime)
            val list = groupings.getOrPut(key, { mutableListOf() })
            list.add(it)
        }
        return groupings
    }

    override fun disposeVM() {
        // Disposed containers dispose anything added later, so this object cannot be reused after
        // this call.
        itemDisposables.dispose()
        compositeDisposable.dispose()
    }

    private fun logError(e: Throwable) {
        VLog.error(LOG_TAG, "Stream error $e", e)
    }

    companion object {
        /**
         * Inside the companion object, this refers to the companion itself, so the tag is the
         * companion's class name, not the outer class name.
         */
        val LOG_TAG: String = this::class.java.name
    }

}
