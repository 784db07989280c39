/*
 * Shows a medication list for one date under a toolbar. The date travels as a string argument:
 * newInstance writes it, and onCreate parses it back. Dependencies are injected in onAttach. Each
 * onResume builds a new MedicationSummaryVM2 for that date, disposing any earlier one, and hands
 * its recyclerAdapter to the list. onDestroyView disposes the current view model. The toolbar's
 * add item opens AddMedicationDialogFragment for the same date.
 */
package com.fentevia.client.today.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.setupToolbarView
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.CustomerTaskManager
import com.fentevia.client.model.Metric
import com.fentevia.client.today.model.MedicationSummaryVM2
import com.fentevia.client.today.model.MedicationSummaryViewModel
import com.fentevia.client.tracking.model.MetricManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import org.joda.time.LocalDate
import javax.inject.Inject

class MedicationsFragment : ScreenTrackingFragment() {

    private lateinit var date: LocalDate
    private lateinit var mToolbar: Toolbar
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var medicationSummaryVM: MedicationSummaryViewModel
    override val trackingName: String = "android"
    override val feature: String = "today"
    override val screen: String = "medication_summary"

    @Inject lateinit var customerTaskManager: CustomerTaskManager

    @Inject lateinit var metricManager: MetricManager
    private var medicationsMetric: Metric? = null
    @Inject lateinit var imageLoader: ImageLoader

    private fun setupToolbar() {
        if (context != null) {
            mToolbar.setTitle(getString(R.string.medication_reminders))
            // Navigation finishes the whole host activity instead of popping only this fragment.
            mToolbar.setNavigationOnClickListener { activity?.finish() }
            activity?.let { setupToolbarView(it, mToolbar, true) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the managers are ready before onCreate reads
        // metricManager.
        Injector.todayComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // date is set only when arguments exist. The fragment must therefore be created
            // through newInstance before onResume or the add item can use date.
            date = DateUtil.ServerDateFormat.parseLocalDate(it.getString(ARG_DATE)) as LocalDate
        }
        medicationsMetric = metricManager.getMetricByKey("medications")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_medications_light, container, false)
        mRecyclerView = view.findViewById(R.id.medications_recycler_view)
        mToolbar = view.findViewById(R.id.medications_toolbar)
        setupToolbar()
        mToolbar.inflateMenu(R.menu.menu_medication_fragment_light_theme)
        // The add item opens the add-medication dialog for the shown date
        mToolbar.setOnMenuItemClickListener {
            when {
                // Returning true marks the click as handled. The elvis gives false when the
                // fragment has no activity. Every other menu item is also reported as handled.
                it?.itemId == R.id.medications_add -> {
                    activity?.let {
                        val fragment = AddMedicationDialogFragment.newInstance(date)
                        fragment.show(it.supportFragmentManager, AddMedicationDialogFragment::class.java.simpleName)
                        true
                    } ?: false
                }
                else -> true
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        medicationSummaryVM.disposeVM()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times, for example after returning from the add dialog. The
        // previous view model is disposed before it is replaced, and the isInitialized check skips
        // this on the first resume.
        if (::medicationSummaryVM.isInitialized) medicationSummaryVM.disposeVM()
        // A fresh view model is built on each resume for the stored date, using the preferred time
        // formatter and the empty-list text.
        medicationSummaryVM = MedicationSummaryVM2(date, customerTaskManager, DateUtil.TimeDisplayFormat.getPreferredFormatter(), context?.getString(R.string.no_medications_added), metricManager, experimentClient, eventTracker)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = medicationSummaryVM.recyclerAdapter
        // Emits true only after the adapter has been attached to the list.
        screenDidRender.onNext(true)
    }

    companion object {
        private const val ARG_DATE = "ARG_DATE"
        fun newInstance(date: LocalDate): MedicationsFragment {
            // Uses the same ServerDateFormat that onCreate parses with, so the date keeps its day
            // through the Bundle.
            val dateString = DateUtil.ServerDateFormat.writeLocalDate(date)
            val args = Bundle()
            args.putString(ARG_DATE, dateString)
            val fragment = MedicationsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
