/*
 * Lets the user edit the lower and upper bounds of a tracked metric's target range. onCreate turns
 * the intent extras into a single tracked-metric result and wraps it in a TrackedMetricForm. It
 * passes that form, the two text-change subjects and the toolbar's done clicks to
 * UpdateTrackedMetricRangeVM. onResume subscribes to the view model's outputs: the loaded metric
 * builds the recycler rows in updateView, and validation results become per-field error messages.
 * Modal state drives the saving and error dialogs, and completion or back navigation finishes the
 * screen. The view model is created in onCreate, so onResume's subscriptions depend on onCreate
 * having run first.
 */
package com.fentevia.client.tracking.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.ScreenComponentViewEvent
import com.fentevia.client.extensions.DeviceScreenLayoutSize
import com.fentevia.client.extensions.deviceScreenLayoutSize
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import com.fentevia.client.tracking.model.TrackedMetric
import com.fentevia.client.tracking.model.TrackedMetricForm
import com.fentevia.client.tracking.model.name
import com.fentevia.client.tracking.model.rangeDefaultLower
import com.fentevia.client.tracking.model.rangeDefaultUpper
import com.fentevia.client.tracking.model.units
import com.fentevia.client.tracking.model.UpdateTrackedMetricRangeVM
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.TrackableScreen
import com.fentevia.client.view.TrackableScreenImp
import com.fentevia.client.view.view_holder_models.JourneyTargetRangeTitleHolderModel
import com.fentevia.client.view.view_holder_models.JourneyUpdateMetricDescriptionHolderModel
import com.fentevia.client.view.view_holder_models.TextInputLayoutRxHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityUpdateTrackedMetricBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject

class UpdateTrackedMetricActivity : VidaSecureActivity(), TrackableScreen {
    companion object {
        private val LOG_TAG = UpdateTrackedMetricActivity::class.java.name
        /**
         * Both extra keys are prefixed with the fully qualified class name, so they are unlikely
         * to collide with other extras in the same intent.
         */
        val TRACKED_METRIC_URI_ARG = LOG_TAG + "_TRACKED_METRIC_URI_ARG"
        val METRIC_URI_ARG = LOG_TAG + "_METRIC_URI_ARG"
        private const val GRID_COLUMNS_SMALL_DISPLAY = 1
        private const val GRID_COLUMNS_LARGE_DISPLAY = 2

        /**
         * Both URIs are sent so onCreate can fall back to matching by the metric's own URI when
         * the tracked-metric URI extra is null.
         */
        fun createIntent(context: Context, metric: Metric) = Intent(context, UpdateTrackedMetricActivity::class.java).apply {
            putExtra(TRACKED_METRIC_URI_ARG, metric.trackedMetricResourceURI)
            putExtra(METRIC_URI_ARG, metric.resourceURI)
        }
    }

    @Inject
    lateinit var metricManager: MetricManager

    @Inject
    lateinit var eventTracker: EventTracker

    private lateinit var binding: ActivityUpdateTrackedMetricBinding

    private lateinit var dynamicRecyclerAdapter: DynamicRecyclerAdapter
    private lateinit var loadingModalAlertDialog: AlertDialog
    private lateinit var errorModalAlertDialog: AlertDialog
    private lateinit var viewModel: UpdateTrackedMetricRangeVM

    /**
     * These subjects give the view model stable text inputs at construction time. The text fields
     * that feed them are only created later, in updateView.
     */
    private val lowValueTextSubject = PublishSubject.create<String>()
    private val highValueTextSubject = PublishSubject.create<String>()

    /**
     * A BehaviorSubject replays its latest value, so a field created later in updateView receives
     * the current error state at once. It starts as empty, meaning no error.
     */
    private val lowValueErrorStream = BehaviorSubject.createDefault(Result.empty<String>())
    private val highValueErrorStream = BehaviorSubject.createDefault(Result.empty<String>())
    private val trackingUUID = UUID.randomUUID()
    override val trackingID: UUID = trackingUUID
    override fun getToolbar(): Toolbar =
        binding.updateTrackedMetricToolbar
    override val feature: String = "today"
    override val screen: String = "metric_detail"
    override val trackingContexts: List<CustomContext>
        get() = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because metricManager and eventTracker are read a few lines below,
        // and the lateinit fields would throw if still unset.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        dynamicRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
        binding = ActivityUpdateTrackedMetricBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras the result is null, and the elvis operator below turns it into a failing
        // Single. Otherwise the tracked-metric URI is used if present, or every tracked metric is
        // searched for one whose metric URI matches METRIC_URI_ARG. A missing match becomes
        // Result.empty. firstOrError keeps only the first emission and fails if the stream
        // completes without one.
        val trackedMetricURISingle = when (val extras = intent.extras) {
            null -> null
            else -> {
                (extras.getString(TRACKED_METRIC_URI_ARG)?.let {
                    metricManager.trackedMetricFromUri(it)
                } ?: metricManager.trackedMetrics(forceTracked = false).map { it.flatMap { trackedMetrics ->
                    // Without a tracked metric URI, look the metric up by its own URI
                    trackedMetrics.find { it.metric.resourceURI == extras.getString(METRIC_URI_ARG) }
                        ?.let { Result.success(it) } ?: Result.empty<TrackedMetric>()
                } })
                    ?.firstOrError()
            }
        } ?: Single.error(IllegalStateException("Opened Editing Without Tracked Metric"))

        binding.updateTrackedMetricToolbar.inflateMenu(R.menu.menu_journey_update_range)
        configureRecyclerView(binding.updateTrackedMetricRecyclerView)

        loadingModalAlertDialog = createProgressDialog(this)
        errorModalAlertDialog = createErrorDialog(this)

        // The filter keeps only success results, whose first match branch returns true. An empty
        // or error result turns the Maybe empty, so toSingle fails and no form is built. The map's
        // throwing branches only repeat that rule, and the error branch rethrows the original
        // cause.
        viewModel = UpdateTrackedMetricRangeVM(
            rootForm = trackedMetricURISingle
                .filter { result -> result.match({ true }, { false }, { false }) }
                .map { result -> result.match({ it }, { throw IllegalStateException() }, { throw it }) }
                .toSingle()
                .map { userMetric -> TrackedMetricForm(metricManager::updateTrackedMetric, userMetric) },
            lowerBoundStream = lowValueTextSubject,
            upperBoundStream = highValueTextSubject,
            submitRequested = binding.updateTrackedMetricToolbar.itemClicks()
                .filter { item -> item.itemId == R.id.journeyMenuItemUpdateTrackedMetricDone }
                .map { }
        )

        viewModel.subscribe()
    }

    override fun onDestroy() {
        // The recycler view and view model are disposed before super.onDestroy, while binding and
        // viewModel are still usable.
        binding.updateTrackedMetricRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // Both dialogs are hidden on pause. After the next onResume, the modal subscription shows
        // whichever one the view model's state calls for.
        processModal(UpdateTrackedMetricRangeVM.ModalState.GONE)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every onResume creates a fresh set of subscriptions, and all of them are collected in
        // onResumeDisposables below.
        val dismissScreenSubscription = getToolbar().navigationClicks()
            .observeOnMainThread()
            .subscribeBy(onNext = { finish() }, onError = ::logError)
        val finishScreenSubscription = viewModel.completionStream()
            .observeOnMainThread()
            .subscribeBy(onNext = { finish() }, onError = ::logError)
        // This Single delivers the TrackedMetric to updateView, so the rows are rebuilt on each
        // resume.
        val subtitleSubscription = viewModel.metricName()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = ::updateView,
                onError = ::logError
            )
        val modalSubscription = viewModel.modalStream()
            .observeOnMainThread()
            .subscribeBy(onNext = ::processModal, onError = ::logError)

        // Validation results are mapped to messages and pushed into the field error subjects. No
        // main-thread hop happens here.
        val lowerBoundErrorSubscription = viewModel.lowerBoundStream()
            .map(::convertErrorToMessage)
            .subscribeBy(onNext = lowValueErrorStream::onNext, onError = ::logError)
        val upperBoundErrorSubscription = viewModel.upperBoundStream()
            .map(::convertErrorToMessage)
            .subscribeBy(onNext = highValueErrorStream::onNext, onError = ::logError)
        // The done item is shown or hidden depending on whether the view model allows edits.
        val enableEditSubscription = viewModel.enableEdits
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = ::handleEnableEdits, onError = ::logError)

        onResumeDisposables.addAll(
            dismissScreenSubscription,
            finishScreenSubscription,
            subtitleSubscription,
            modalSubscription,
            lowerBoundErrorSubscription,
            upperBoundErrorSubscription,
            enableEditSubscription
        )
    }

    override fun onStart() {
        super.onStart()
        eventTracker.trackScreen(
            ScreenComponentViewEvent(TrackableScreenImp(feature, screen, trackingID, trackingContexts))
        )
    }

    private fun configureRecyclerView(recyclerView: RecyclerView) {
        // Two columns on larger screens so the text inputs sit side by side
        val columns =
            if (recyclerView.context.deviceScreenLayoutSize == DeviceScreenLayoutSize.SMALL)
                GRID_COLUMNS_SMALL_DISPLAY
            else GRID_COLUMNS_LARGE_DISPLAY
        recyclerView.adapter = dynamicRecyclerAdapter
        val gridLayoutManager = GridLayoutManager(recyclerView.context, columns)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The cast assumes every adapter item extends BaseViewHolderModel, and position
                // indexes directly into holderModelList.
                val type = (dynamicRecyclerAdapter.holderModelList[position] as BaseViewHolderModel).type
                // View type 113 takes a single column, every other item spans the whole row
                return if (type == 113) 1 else columns
            }
        }
        recyclerView.layoutManager = gridLayoutManager
    }

    private fun createErrorDialog(activeContext: Context): AlertDialog {
        return UserAlert.Builder(activeContext)
            .setTitle(R.string.error)
            .setMessage(R.string.something_went_wrong)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    private fun createProgressDialog(activeContext: Context): AlertDialog {
        // The progress dialog can't be cancelled, so only processModal can remove it while a save
        // is running.
        return UserAlert.ProgressDialog(activeContext).apply {
            setTitle(R.string.saving)
            setCancelable(false)
        }
    }

    internal fun handleEnableEdits(isEditable: Boolean) {
        binding.updateTrackedMetricToolbar
            .menu.findItem(R.id.journeyMenuItemUpdateTrackedMetricDone)?.apply {
                isVisible = isEditable
            }
    }

    internal fun processModal(modalState: UpdateTrackedMetricRangeVM.ModalState) {
        // Each state dismisses the dialog it doesn't show, so at most one of the two dialogs is
        // visible at a time. Any other state leaves both unchanged.
        when (modalState) {
            UpdateTrackedMetricRangeVM.ModalState.GONE -> {
                loadingModalAlertDialog.dismiss()
                errorModalAlertDialog.dismiss()
            }
            UpdateTrackedMetricRangeVM.ModalState.SUBMITTING -> {
                errorModalAlertDialog.dismiss()
                loadingModalAlertDialog.show()
            }
            UpdateTrackedMetricRangeVM.ModalState.ERROR -> {
                loadingModalAlertDialog.dismiss()
                errorModalAlertDialog.show()
            }
            else -> Unit
        }
    }

    internal fun updateView(initialTrackedMetric: TrackedMetric) {
        // Model
        val title = initialTrackedMetric.metric.name?.let(::JourneyTargetRangeTitleHolderModel)
        // The user's own bound wins over the default, and a field shows an empty string when both
        // are null. Example: user lower null, default 70.0 gives "70.0".
        val lowValue = initialTrackedMetric.userRangeLower() ?: initialTrackedMetric.rangeDefaultLower
        val stringLowValue = lowValue?.toString() ?: ""
        val stringHighValue = initialTrackedMetric.userRangeUpper()?.toString() ?: initialTrackedMetric.rangeDefaultUpper?.toString() ?: ""

        // The unit label is prefixed with a space so it reads apart from the number. Null units
        // produce no postfix.
        val metricUnitLabel = initialTrackedMetric.units?.let { " $it" }
        // With a null resourceURI the input type is 0, which sets no input class. Otherwise the
        // fields accept decimal numbers.
        val inputType = if (initialTrackedMetric.resourceURI == null) 0 else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val lowHint = getString(R.string.update_tracked_metric_hint_low)

        // Proxy UI Elements
        val lowTextField = TextInputLayoutRxHolderModel(
            initialValue = stringLowValue,
            hint = lowHint,
            inputType = inputType,
            postfix = metricUnitLabel
        )
        // Text edits are forwarded into the subject the view model reads as its lower-bound input.
        // The subscription joins onResumeDisposables with the other per-resume subscriptions.
        lowTextField.textChanges()
            .subscribeBy(onNext = lowValueTextSubject::onNext, onError = ::logError)
            .let(onResumeDisposables::add)
        // The replayed latest error reaches the new field immediately, not only on the next
        // validation.
        lowValueErrorStream.subscribeBy(onNext = lowTextField::putError, onError = ::logError)
            .let(onResumeDisposables::add)

        val highHint = getString(R.string.update_tracked_metric_hint_high)
        val highTextField = TextInputLayoutRxHolderModel(
            initialValue = stringHighValue,
            hint = highHint,
            inputType = inputType,
            postfix = metricUnitLabel
        )

        // Mirrors the low field: errors flow in from highValueErrorStream, and text flows out to
        // highValueTextSubject.
        highValueErrorStream.subscribeBy(onNext = highTextField::putError, onError = ::logError)
            .let(onResumeDisposables::add)
        highTextField.textChanges()
            .subscribeBy(onNext = highValueTextSubject::onNext, onError = ::logError)
            .let(onResumeDisposables::add)
        val description = initialTrackedMetric.metric.name?.let(::JourneyUpdateMetricDescriptionHolderModel)

        // Event View
        dynamicRecyclerAdapter.clear()
        // The adapter was cleared just above, so repeated calls replace the rows rather than
        // appending to them. Rows go in a fixed order: optional title, low field, high field,
        // optional description.
        title?.let(dynamicRecyclerAdapter::addHolderModel)
        dynamicRecyclerAdapter.addHolderModel(lowTextField)
        dynamicRecyclerAdapter.addHolderModel(highTextField)
        description?.let(dynamicRecyclerAdapter::addHolderModel)
        // One notifyDataSetChanged after the whole batch refreshes the list once, not once per
        // added row.
        dynamicRecyclerAdapter.notifyDataSetChanged()
        initialTrackedMetric.name?.let {
            // The metric name is announced to accessibility services, because the toolbar text
            // alone may not be read when the rows change.
            val metricNameAnnouncement = getString(R.string.tracked_metric_update_metric_range_talkback, it)
            binding.updateTrackedMetricToolbar.announceForAccessibility(metricNameAnnouncement)
        }
    }

    /**
     * Success and empty both map to an empty result, which shows no error. Only a failed parse or
     * validation maps to the generic input error message. Example: an error result yields a
     * success carrying that string.
     */
    internal fun convertErrorToMessage(valueResult: Result<Double>): Result<String> = valueResult.match(
        { Result.empty<String>() },
        { Result.empty<String>() },
        {
            Result.success(
                getString(
                    R.string.update_tracked_metric_generic_input_error
                )
            )
        }
    )

    internal fun logError(error: Throwable) {
        // Stream failures are only logged here, so the screen stays open after a subscription ends
        // in error.
        VLog.error(LOG_TAG, "Stream error $error", error)
    }
}
