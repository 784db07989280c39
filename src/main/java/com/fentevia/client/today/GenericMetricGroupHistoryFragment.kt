/*
 * Shows one day's logged points for a metric group as a list, with points that share a group URI
 * merged into one row that can be deleted. newInstance packs the group name, date and flag into
 * arguments. After injection, onCreate reads them back, onCreateView prepares the RecyclerView,
 * and onStart calls refresh. refresh reads metrics from MetricManager and their points from
 * HistoricalDataRxManager, then rebuilds the whole adapter. A delete removes the row and applies a
 * local patch at once, then commits or reverts that patch when the server responds.
 */
package com.fentevia.client.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.HistoricalDataRxManager
import com.fentevia.client.model.Metric
import com.fentevia.client.model.MetricPoint
import com.fentevia.client.model.type.MetricDisplayType
import com.fentevia.client.server.DeleteMetricPointGroupRequest
import com.fentevia.client.global.UserAlert
import com.fentevia.client.tracking.model.MetricManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.CenteredDateHeaderHolderModel
import com.fentevia.client.view.view_holder_models.EmptyStateHolderModel
import com.fentevia.client.view.view_holder_models.MetricGroupHistoryV2HolderModel
import com.fentevia.healthcoach.R
import org.joda.time.DateTime
import org.joda.time.LocalDate
import javax.inject.Inject

class GenericMetricGroupHistoryFragment : ScreenTrackingFragment() {

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var metricGroupName: String
    private lateinit var localDate: LocalDate
    /**
     * When true, refresh lists every metric in the group; otherwise it lists only the tracked
     * ones.
     */
    private var shouldShowAllMetrics = false

    @Inject
    lateinit var historicalDataRxManager: HistoricalDataRxManager

    @Inject
    lateinit var metricManager: MetricManager

    companion object {

        private val LOG_TAG = GenericMetricGroupHistoryFragment::class.java.name

        private const val ARG_METRIC_GROUP_NAME = "ARG_METRIC_GROUP_NAME"
        private const val ARG_DATE = "ARG_DATE"
        private const val ARG_SHOULD_SHOW_ALL_METRICS = "ARG_SHOULD_SHOW_ALL_METRICS"

        /**
         * The date is stored as a ServerDateFormat string and parsed back in onCreate, so both
         * sides must use the same format.
         */
        fun newInstance(metricGroupName: String?, dateTime: DateTime?, shouldShowAllMetrics: Boolean): GenericMetricGroupHistoryFragment {
            val args = Bundle()
            val dateString = DateUtil.ServerDateFormat.writeDateTime(dateTime)
            args.putString(ARG_METRIC_GROUP_NAME, metricGroupName)
            args.putString(ARG_DATE, dateString)
            args.putBoolean(ARG_SHOULD_SHOW_ALL_METRICS, shouldShowAllMetrics)

            val fragment = GenericMetricGroupHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Fragment lifecycle methods
    // --------------------------------------------------------------------------------------------

    override val screen: String
        get() = GenericMetricGroupHistoryFragment::class.java.name

    override val feature: String
        get() = GenericMetricGroupHistoryFragment::class.java.name

    override val trackingName: String
        get() = GenericMetricGroupHistoryFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything else so the managers are set before onStart triggers
        // refresh.
        Injector.getTodayComponent().inject(this)
        // Arguments are required: without them the lateinit fields stay unset and refresh would
        // fail on first access.
        arguments?.let {
            // The cast fails if the stored date string does not parse to a LocalDate.
            localDate = DateUtil.ServerDateFormat.parseLocalDate(it.getString(ARG_DATE)) as LocalDate
            // A null group name becomes an empty string.
            metricGroupName = it.getString(ARG_METRIC_GROUP_NAME) ?: ""
            shouldShowAllMetrics = it.getBoolean(ARG_SHOULD_SHOW_ALL_METRICS, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_generic_metric_group_history,
                                        container, false)
        mRecyclerView = rootView
                .findViewById<View>(R.id.generic_metric_history_recycler_view) as RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context,
                                                          LinearLayoutManager.VERTICAL,
                                                          false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Rebuilding on every start makes a return to this screen show the current history.
        refresh()
    }

    fun refresh() {
        activity?.dismissKeyboard()
        // A fresh adapter is built each time, and its first model is always the date header; the
        // delete listener relies on this.
        val adapter = DynamicRecyclerAdapter(eventTracker)
        adapter.addHolderModel(CenteredDateHeaderHolderModel(localDate))
        val metricList: List<Metric> = if (shouldShowAllMetrics) {
            metricManager.getMetricsFromGroupName(metricGroupName)
        } else {
            metricManager.getTrackedMetricsFromGroupName(metricGroupName)
        }
        // Keys are group URIs, or the point's own URI for ungrouped points, so each value is one
        // row. A list is only created when a point is added, so none is empty.
        val pointsMap = LinkedHashMap<String, MutableList<MetricPoint>>()
        for (metric in metricList) {
            // Local points are filtered out, so only points known to the server are shown.
            val metricPoints = historicalDataRxManager.getHistory(
                    metric).getRawMetricPointsForDate(localDate).filter { !it.isLocal }
            for (metricPoint in metricPoints) {
                // points of one group share its URI; ungrouped points use their own
                val key = metricPoint.groupResourceURI ?: metricPoint.resourceURI
                pointsMap.getOrPut(key) { ArrayList() }.add(metricPoint)
            }
        }
        if (pointsMap.isEmpty()) {
            adapter.addHolderModel(
                    EmptyStateHolderModel(R.drawable.ic_no_data_logged, "No Data Logged"))
        } else {
            // Rows are ordered by the date of their first point. For example, a 9:00 group and a
            // 7:30 group are shown as the 7:30 row, then the 9:00 row.
            for (metricPointList in pointsMap.values.sortedWith(Comparator { p0, p1 -> p0[0].date.compareTo(p1[0].date) })) {
                val metricPoint = metricPointList[0]
                val metric = metricPoint.metric
                metric.name
                var datapointsText: String = ""
                for (metricPoint2 in metricPointList) {
                    val metric2 = metricPoint2.metric
                    datapointsText += if (metric2.displayType == MetricDisplayType.PICKER)
                            "${metric2.choices.firstOrNull { "${it?.value}" == metricPoint2.value.toString() }?.displayValue}\n" else
                            "${metricPoint2.formattedValueWithUnits}\n"
                }
                // The row time comes from the first point of the list.
                val time = metricPoint.date.toLocalTime()
                val model = MetricGroupHistoryV2HolderModel(true,
                                                            null,
                                                            time,
                                                            metric,
                                                            metricPointList)

                // collect points to delete
                val pointsToDelete = metricPointList
                // if we can delete, set listener
                val deleteListener = if (pointsToDelete.firstOrNull()?.groupResourceURI != null) {
                    {
                        // The row disappears before the request is sent, so the UI does not wait
                        // for the network.
                        adapter.removeHolderModelWithNotify(model)
                        // The patch removes the points from local history right away; it is kept
                        // so the server response can commit or undo it.
                        val localPatch = historicalDataRxManager.createLocalPatchOfRemovedPoints(
                                pointsToDelete)
                        DeleteMetricPointGroupRequest(pointsToDelete).withHandler { response, _ ->
                            when {
                                // Only a 204 commits the patch; any other status reverts it and
                                // shows a generic error.
                                response.statusCode == 204 -> historicalDataRxManager.setLocalPatchSyncedToServer(
                                        localPatch)
                                else -> {
                                    historicalDataRxManager.revertLocalPatch(localPatch)
                                    UserAlert.Builder(null)
                                            .setGenericErrorWithMessage(R.string.unable_to_edit_data_points)
                                            .showSafely()
                                }
                            }
                        }.executeAsync()

                        // A size of 1 means only the date header is left. For example, deleting
                        // the last of two rows leaves size 1, and the empty state is added.
                        if (adapter.holderModelList.size == 1) {
                            adapter.addHolderModel(EmptyStateHolderModel(R.drawable.ic_no_data_logged, "No Data Logged"))
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else null
                // Rows whose first point has no group URI get a null listener, so only grouped
                // rows can be deleted.
                model.setDeleteListener(deleteListener)

                adapter.addHolderModel(model)
            }
        }
        // Assigning the new adapter replaces the list built by the previous refresh.
        mRecyclerView.adapter = adapter
        // Emits true once the rebuilt list is attached to the view.
        screenDidRender.onNext(true)
    }
}
