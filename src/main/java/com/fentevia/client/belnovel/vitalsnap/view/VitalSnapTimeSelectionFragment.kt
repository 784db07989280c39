/*
 * Shows a list of time-period choices for a meter reading captured by OCR and lets the user log
 * the reading from a toolbar item. The fragment wires radio-button selections (through a
 * PublishSubject) and toolbar clicks into a VitalSnapSelectTimeViewModel, along with injected
 * managers and the router's current OCR result. The view model is subscribed in onStart and
 * disposed in onStop. Its streams open a saving dialog or a network-error dialog and enable or
 * disable the log item. Injection in onAttach must run before onCreateView, which reads the
 * router.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.belnovel.BelnovelComponentProvider
import com.fentevia.client.belnovel.BelnovelScreenRouterVM
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapSelectTimeViewModel
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.view_holder_models.RadioGroupButtonWrapper
import com.fentevia.client.view.view_holder_models.RadioGroupViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentVitalSnapTimeSelectionBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class VitalSnapTimeSelectionFragment :
    ScreenTrackingFragment<FragmentVitalSnapTimeSelectionBinding>(FragmentVitalSnapTimeSelectionBinding::inflate) {

    override val screen: String = "time_selection"
    override val feature: String = "vital_snap"

    @Inject
    lateinit var metricManager: MetricManager

    @Inject
    lateinit var belnovelScreenRouterVM: BelnovelScreenRouterVM

    @Inject
    lateinit var historicalDataRxManager: HistoricalDataRxManager

    @Inject
    lateinit var teamsManager: TeamsManager

    private lateinit var vitalSnapTimeSelectionVM: VitalSnapSelectTimeViewModel
    private lateinit var dynamicRecyclerAdapter: DynamicRecyclerAdapter
    private lateinit var savingDialog: androidx.appcompat.app.AppCompatDialog
    private lateinit var networkErrorDialog: androidx.appcompat.app.AppCompatDialog
    private var logMetricMenuItem: MenuItem? = null

    /**
     * Adds a meter-reader context built from the router's device type and current peripheral. With
     * no peripheral, the null-safe chain ends in toString, so the ID passed is the literal string
     * "null".
     */
    override val trackingContexts: List<VidaContext> get() {
        return super.trackingContexts.plus(
            VitalSnapTracker.getMeterReaderContext(
                belnovelScreenRouterVM.vitalSnapDeviceType.metricGroupName,
                belnovelScreenRouterVM.currentPeripheral?.peripheralID.toString(),
                belnovelScreenRouterVM.currentPeripheral?.name,
                VitalSnapTracker.Vendor.BELNOVEL
            )
        )
    }

    override fun onAttach(context: Context) {
        (context as? BelnovelComponentProvider)?.component?.inject(this)
        super.onAttach(context)
        dynamicRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
        savingDialog = UserAlert.Builder(context)
            .setTitle(R.string.saving)
            .setMessage(R.string.please_wait_dot_dot_dot)
            .setCancelable(false)
            .create()
        // Builds an error dialog with no message up front, so dismissAnyDialogs can dismiss it
        // before any error has arrived instead of hitting an uninitialised lateinit.
        createNetworkErrorDialog(context, null)
    }

    private fun createNetworkErrorDialog(context: Context?, message: String?) {
        // With a null context nothing is rebuilt, so the previously built dialog and its old
        // message stay in place.
        context?.let {
            networkErrorDialog = UserAlert.Builder(it)
                .setTitle(R.string.network_error)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
        }
    }

    /**
     * Needs both dialogs initialised, which onAttach guarantees before any lifecycle call that
     * reaches here.
     */
    private fun dismissAnyDialogs() {
        networkErrorDialog.dismiss()
        savingDialog.dismiss()
    }

    private fun showNetworkErrorDialog(throwable: Throwable) {
        dismissAnyDialogs()
        // Rebuilds the dialog for each error because the message is fixed when the dialog is
        // created.
        createNetworkErrorDialog(context, throwable.message)
        networkErrorDialog.show()
    }

    private fun showSavingDialog() {
        dismissAnyDialogs()
        savingDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val toolbar = supportToolbar
        toolbar?.inflateMenu(R.menu.menu_belnovel_time_log)
        logMetricMenuItem = toolbar?.menu?.findItem(R.id.belnovel_time_log)

        // Without a toolbar the log stream is empty, so the view model never receives a log click.
        val logMetricStream: Observable<MenuItem> = toolbar?.let {
            it.itemClicks()
        } ?: Observable.empty()
        // Created before the view model because the view model takes it as input, and the radio
        // group's selections are pushed into it below.
        val showChoice = PublishSubject.create<Metric.Choice>()

        vitalSnapTimeSelectionVM = VitalSnapSelectTimeViewModel(
            metricManager,
            showChoice,
            logMetricStream,
            belnovelScreenRouterVM.onTimePeriodSelectedObserver,
            belnovelScreenRouterVM.currentOcrResult!!,
            historicalDataRxManager,
            teamsManager
        )
        val viewHolerModel =
            RadioGroupViewHolderModel<Metric.Choice>(vitalSnapTimeSelectionVM.metricChoices
                .map { RadioGroupButtonWrapper(it, it.getDisplayValue()) })
        // Tied to the view's lifetime, so selections stop feeding showChoice once the view is torn
        // down.
        onCreateViewDisposables.add(
            viewHolerModel.selectItems().subscribeBy(onError = ::onError, onNext = showChoice::onNext)
        )
        dynamicRecyclerAdapter.addHolderModel(viewHolerModel)
        // A layout manager is set only while a context is attached, and the adapter is assigned in
        // either case.
        context?.let {
            val linearLayoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            binding.timeSelectionRecyclerView.layoutManager = linearLayoutManager
        }

        binding.timeSelectionRecyclerView.adapter = dynamicRecyclerAdapter
        return binding.root
    }

    override fun onDestroyView() {
        binding.timeSelectionRecyclerView.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Closes any open saving or error dialog whenever the fragment leaves the foreground.
        dismissAnyDialogs()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Subscribes the view model before its output streams are observed, and each start is
        // paired with dispose in onStop.
        vitalSnapTimeSelectionVM.subscribe()
        onStartDisposables.addAll(
            vitalSnapTimeSelectionVM.showSavingDialogStream.subscribeBy(
                onError = ::onError,
                onNext = { showSavingDialog() }),
            vitalSnapTimeSelectionVM.networkErrorStream.subscribeBy(
                onError = ::onError,
                onNext = ::showNetworkErrorDialog),
            vitalSnapTimeSelectionVM.isLogButtonEnabledObservable.subscribeBy(
                onError = ::onError,
                onNext = { isEnabled ->
                    logMetricMenuItem?.isEnabled = isEnabled
                })
        )
        // Signals that the screen has rendered once the stream subscriptions are in place.
        screenDidRender.onNext(true)
    }

    override fun onStop() {
        vitalSnapTimeSelectionVM.dispose()
        super.onStop()
    }

    /**
     * Stream errors are only logged, and the screen shows nothing to the user for them.
     */
    internal fun onError(exception: Throwable) {
        VLog.error(LOG_TAG, "Stream error $exception", exception)
    }

    companion object {
        /**
         * Because javaClass is read inside the companion object, this resolves to the companion's
         * class name, not the fragment's.
         */
        private val LOG_TAG = javaClass.name
        fun newInstance(): VitalSnapTimeSelectionFragment {
            return VitalSnapTimeSelectionFragment()
        }
    }
}
