/*
 * Shows one day's metric points for a named metric group as a list and rebuilds it each time the
 * delegate's date stream emits. onCreate injects the managers and reads the group name and the
 * show-all flag from the arguments, and onCreateView sets up a vertical RecyclerView. onStart
 * subscribes to the delegate's dates and sends each one to refresh. refresh buckets the day's
 * non-local points into rows, and each grouped row gets a delete action that removes it at once,
 * then confirms or reverts a local patch once the server replies. The delegate must be set before
 * onStart; newInstance does this.
 */
package com.fentevia.client.metrics.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.requests.DeleteMetricPointGroupRequest
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.LeftSwipeHelper
import com.fentevia.client.util.logError
import com.fentevia.client.global.UserAlert
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.EmptyStateHolderModel
import com.fentevia.client.view.view_holder_models.MetricGroupHistoryV2HolderModel
import com.fentevia.client.view.view_holders.MetricGroupHistoryV2ViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.LocalDate

@StabilityInferred(parameters = 0)
class GenericMetricGroupHistoryFragment : ScreenTrackingFragment<ViewBinding>() {

    /**
     * Supplies the date stream; it is lateinit and set only through setDelegate, so onStart throws
     * if it was never assigned.
     */
    private lateinit var delegate: MetricOverviewDelegate

    /**
     * Assigned in onCreate from the arguments; a null stored name becomes an empty string.
     */
    private lateinit var metricGroupName: String

    @Inject
    lateinit var metricManager: MetricManager

    @Inject
    lateinit var historicalDataRxManager: HistoricalDataRxManager

    private lateinit var mRecyclerView: RecyclerView

    /**
     * True selects every metric in the group, false only the tracked ones.
     */
    private var shouldShowAllMetrics: Boolean = false

    /**
     * Held so the next refresh can detach this helper before attaching a new one; otherwise every
     * refresh would stack another swipe handler on the same RecyclerView.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null

    companion object {

        private const val ARG_METRIC_GROUP_NAME = "ARG_METRIC_GROUP_NAME"
        private const val ARG_SHOULD_SHOW_ALL_METRICS = "ARG_SHOULD_SHOW_ALL_METRICS"

        /**
         * The name and flag go into the arguments Bundle, but the delegate is only set on this
         * instance.
         */
        fun newInstance(metricGroupName: String?, shouldShowAllMetrics: Boolean, delegate : MetricOverviewDelegate) : GenericMetricGroupHistoryFragment {
            val args = Bundle().apply {
                putString(ARG_METRIC_GROUP_NAME, metricGroupName)
                putBoolean(ARG_SHOULD_SHOW_ALL_METRICS, shouldShowAllMetrics)
            }

            val fragment = GenericMetricGroupHistoryFragment()
            fragment.setDelegate(delegate)
            fragment.arguments = args
            return fragment
        }
    }

    fun setDelegate(delegate: MetricOverviewDelegate) {
        this.delegate = delegate
    }

    override val feature: String get() =  GenericMetricGroupHistoryFragment::class.java.name
    override val screen: String get() = GenericMetricGroupHistoryFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject managers are filled before any
        // later lifecycle step.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            metricGroupName = args.getString(ARG_METRIC_GROUP_NAME) ?: ""
            shouldShowAllMetrics = args.getBoolean(ARG_SHOULD_SHOW_ALL_METRICS, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_generic_metric_group_history, container, false)
        mRecyclerView = view.findViewById(R.id.generic_metric_history_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        return view
    }



    override fun onStart() {
        super.onStart()

        // Each emitted date is converted to a LocalDate and delivered on the main thread, and each
        // one rebuilds the whole list.
        delegate.dateTimeObservable
                .map { it.toLocalDate() }
                .observeChangesOnMainThread()
                .subscribeBy(
                        onError = { logError(it) },
                        onNext = { refresh(it) }
                ).addTo(onStartDisposables)
    }

    private fun refresh(date: LocalDate) {
        activity?.dismissKeyboard()

        // A new adapter is built on every refresh, so rows from the previous date are dropped
        // rather than updated.
        val adapter = DynamicRecyclerAdapter(eventTracker)

        val metrics: List<Metric> = if (shouldShowAllMetrics) {
            metricManager.getMetricsFromGroupName(metricGroupName)
        } else {
            metricManager.getTrackedMetricsFromGroupName(metricGroupName)
        }

        // Buckets are keyed by group URI, or by the point's own resource URI; the key is nullable,
        // so points with neither URI share one bucket.
        val metricPointsList = mutableMapOf<String?, MutableList<MetricPoint>>()

        metrics.forEach { metric ->
            val localPoints = historicalDataRxManager.getHistory(metric).getRawMetricPointsForDate(date).filter { !it.isLocal }
            localPoints.forEach {
                // For example, three points sharing group URI G form one bucket, and an ungrouped
                // point with resource URI R forms its own bucket.
                val identifier = it.groupResourceURI ?: it.resourceURI
                if (!metricPointsList.containsKey(identifier)) {
                    metricPointsList[identifier] = mutableListOf()
                }
                metricPointsList[identifier]?.add(it)
            }
        }
        if (metricPointsList.isNotEmpty()) {
            // Buckets are sorted by the date of their first point, oldest first; a bucket is
            // created only when a point is added to it, so first() cannot throw.
            metricPointsList.values.map { it }.sortedWith(kotlin.Comparator { a, b -> a.first().date.compareTo(b.first().date) }).forEach { listOfPoints ->
                val point = listOfPoints.first()
                // Show the time of the group's first point entry.
                val holderModel = MetricGroupHistoryV2HolderModel(true, time = point.date.toLocalTime(), metric = point.metric, metricPoints = listOfPoints)
                // Only buckets whose first point has a group URI get a delete action; rows for
                // ungrouped points get none.
                val controlGroupId = listOfPoints.firstOrNull()?.groupResourceURI
                val deleteListener: (() -> Unit)? = if (controlGroupId != null) {
                    {
                        // The row leaves the list before the server answers.
                        adapter.removeHolderModelWithNotify(holderModel)
                        // The patch reflects the removal locally; a 204 reply marks it synced, and
                        // any other status reverts it and shows an error alert.
                        val patch = historicalDataRxManager.createLocalPatchOfRemovedPoints(listOfPoints)
                        DeleteMetricPointGroupRequest(listOfPoints).withHandler { responseData, _ ->
                            if (responseData.statusCode == 204) {
                                historicalDataRxManager.setLocalPatchSyncedToServer(patch)
                            } else {
                                historicalDataRxManager.revertLocalPatch(patch)
                                UserAlert.Builder(null).setGenericErrorWithMessage(R.string.unable_to_edit_data_points).showSafely()
                            }
                        }.executeAsync()
                        // Checked right after the removal rather than after the request, so
                        // deleting the last row shows the empty state at once.
                        if (adapter.holderModelList.isEmpty()) {
                            adapter.addHolderModel(EmptyStateHolderModel(R.drawable.ic_no_data_logged, context?.getString(R.string.no_data_logged_day)))
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else null
                holderModel.deleteListener = deleteListener
                adapter.addHolderModel(holderModel)
            }
        } else {
            // A date with no points gets a single empty-state row.
            adapter.addHolderModel(EmptyStateHolderModel(R.drawable.ic_no_data_logged, context?.getString(R.string.no_data_logged_day)))
        }
        mRecyclerView.adapter = adapter

        // Passing null detaches the helper from the previous refresh.
        swipeTouchHelper?.attachToRecyclerView(null)
        // The helper gets the vida_xxxl dimension converted to whole pixels and the
        // MetricGroupHistoryV2ViewHolder class.
        val itemTouchHelper = ItemTouchHelper(LeftSwipeHelper<MetricGroupHistoryV2ViewHolder>((resources.getDimension(R.dimen.vida_xxxl).toInt()), MetricGroupHistoryV2ViewHolder::class))
        itemTouchHelper.attachToRecyclerView(mRecyclerView)
        swipeTouchHelper = itemTouchHelper

        // Signals that the screen has rendered, once per refresh.
        screenDidRender.onNext(true)
    }
}
