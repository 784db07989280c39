/*
 * Shows the medication reminders for one date as a list, with a toolbar whose navigation button
 * finishes the hosting activity and whose add item opens a dialog for that date. The date travels
 * as a server-format string in the fragment arguments: newInstance writes it and onCreate parses
 * it back. Dependencies are injected in onAttach before anything reads them. Each onResume builds
 * a new view model, gives its adapter to the recycler view and rebinds the swipe helper, while
 * onDestroyView disposes the view model from the latest resume.
 */
package com.fentevia.client.customertasks.medication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.LeftSwipeHelper
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holders.CheckableTextHolder
import com.fentevia.healthcoach.R
import javax.inject.Inject
import org.joda.time.LocalDate

@StabilityInferred(parameters = 0)
class MedicationsFragment() : ScreenTrackingFragment<ViewBinding>() {

    override val screen: String = "medication_summary"
    override val feature: String = "today"
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var customerTaskManager: CustomerTaskManager

    @Inject
    lateinit var metricManager: MetricManager

    /**
     * Looked up by the "medications" key in onCreate, so it is null before then.
     */
    private var medicationsMetric: Metric? = null

    companion object{
        private const val ARG_DATE = "ARG_DATE"

        /**
         * The date is stored with ServerDateFormat and onCreate parses it with the same format, so
         * both sides must keep using it.
         */
        fun newInstance(date: LocalDate): MedicationsFragment {
            val fragment = MedicationsFragment()
            val args = Bundle()
            val dateString = DateUtil.ServerDateFormat.writeLocalDate(date)
            args.putString(ARG_DATE, dateString)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mToolbar: Toolbar
    private lateinit var medicationSummaryVM: MedicationSummaryViewModel
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Set only in onCreate when arguments exist, so the fragment needs to be created through
     * newInstance before onResume or the add action read it.
     */
    private lateinit var date: LocalDate

    private fun setupToolbar() {
        // getString needs the fragment to be attached, so without a context the toolbar keeps its
        // layout defaults.
        if (context != null) {
            mToolbar.setTitle(getString(R.string.medication_reminders_title))
            mToolbar.setNavigationOnClickListener {
                activity?.finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected managers are already set when
        // onCreate reads metricManager.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments

        if (args != null) {
            date = DateUtil.ServerDateFormat.parseLocalDate(args.getString(ARG_DATE))
        }

        medicationsMetric = metricManager.getMetricByKey("medications")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_medications_light, container, false)

        mRecyclerView = view.findViewById(R.id.medications_recycler_view)
        mToolbar = view.findViewById(R.id.medications_toolbar)

        setupToolbar()
        // The menu is inflated after the navigation setup, and the add item's handler below reads
        // the date parsed in onCreate.
        mToolbar.inflateMenu(R.menu.menu_medication_fragment_light_theme)

        // The add item is only handled when the fragment is attached to an activity
        mToolbar.setOnMenuItemClickListener {
            // Any item other than the add item is reported as handled even though nothing runs for
            // it.
            when (it?.itemId) {
                R.id.medications_add -> activity?.let { activity ->
                    AddMedicationDialogFragment.newInstance(date)
                        .show(activity.supportFragmentManager, AddMedicationDialogFragment::class.java.simpleName)
                    true
                } ?: false
                else -> true
            }
        }

        return view
    }

    override fun onDestroyView() {
        medicationSummaryVM.disposeVM()
        super.onDestroyView()
    }

    override fun onPause() {
        // The recycler view is disposed on every pause; the next onResume sets a new layout
        // manager and adapter on it.
        mRecyclerView.dispose()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()

        val timeDisplayFormat = DateUtil.TimeDisplayFormat.getPreferredFormatter()
        val noRemindersView = context?.getString(R.string.no_medications_added)
        // A new view model is built on every resume; the previous one is disposed before it is
        // replaced, and onDestroyView disposes the latest.
        if (::medicationSummaryVM.isInitialized) medicationSummaryVM.disposeVM()
        medicationSummaryVM = MedicationSummaryVM2(date, customerTaskManager, timeDisplayFormat, noRemindersView,
                metricManager, eventTracker, parentFragmentManager, experimentClient)

        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context, RecyclerView.VERTICAL, false)
        mRecyclerView.adapter = medicationSummaryVM.recyclerAdapter

        // The dimension is in pixels as a float, and toInt drops the fraction, so 95.6 becomes 95.
        val swipeSizeLeft = mRecyclerView.resources.getDimension(R.dimen.vida_xxxl).toInt()

        val leftSwipeHelper = LeftSwipeHelper(swipeSizeLeft,
                CheckableTextHolder::class)

        // Detaching the previous helper first keeps repeated resumes from leaving several helpers
        // handling swipes on the same list.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(leftSwipeHelper).also { it.attachToRecyclerView(mRecyclerView) }

        // Emits on every resume, not only the first one.
        screenDidRender.onNext(true)
    }
}
