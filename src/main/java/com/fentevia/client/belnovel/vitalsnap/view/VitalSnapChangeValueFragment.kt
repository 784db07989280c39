/*
 * Shows the values read from a meter photo in editable fields so the user can correct them, then
 * passes the edited values on. onAttach injects dependencies, builds the error dialog and captures
 * the current OCR result from the router view model. onCreateView fills one or two fields
 * depending on the result type and hands their text streams, plus the back and confirm clicks, to
 * VitalSnapChangeValueViewModel. The fragment then renders that model's output: confirm button
 * state, error dialog and out-of-range dialog. Dialogs are hidden on pause, and the view model is
 * disposed on view destruction.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.view.GenericMetricGroupInputFragment
import com.fentevia.client.belnovel.BelnovelComponentProvider
import com.fentevia.client.belnovel.BelnovelScreenRouterVM
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapChangeValueViewModel
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentVitalSnapChangeValueBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class VitalSnapChangeValueFragment :
  ScreenTrackingFragment<FragmentVitalSnapChangeValueBinding>(FragmentVitalSnapChangeValueBinding::inflate) {
  @Inject
  lateinit var screenRouterVM: BelnovelScreenRouterVM

  @Inject
  lateinit var vitalSnapTracker: VitalSnapTracker

  @Inject
  lateinit var metricManager: MetricManager

  private lateinit var viewModel: VitalSnapChangeValueViewModel
  /**
   * Read once in onAttach, so later changes to screenRouterVM.currentOcrResult do not reach this
   * screen.
   */
  private lateinit var initialOcrResult: VitalSnapOcrResult
  private lateinit var errorDialog: AppCompatDialog
  /**
   * Null until the view model first reports an out-of-range metric, because each dialog is built
   * for one specific metric.
   */
  private var outOfRangeDialog: AppCompatDialog? = null

  /**
   * Confirm clicks are relayed into this subject, and the view model subscribes to the subject
   * rather than to the button. The subject belongs to the fragment, so it survives view
   * re-creation.
   */
  private val confirmClickSubject: Subject<Unit> = PublishSubject.create()

  companion object {
    private const val VITAL_SNAP_CHANGE_VALUE_FRAGMENT = "vida2_client_vital_snap_change_value"
    private val LOG_TAG = VitalSnapChangeValueFragment::class.qualifiedName

    fun newInstance() = VitalSnapChangeValueFragment()
  }

  /**
   * Rebuilt on each call, so it reflects the peripheral selected at that moment. With no
   * peripheral, deviceId becomes the text "null" and deviceString is null.
   */
  private fun getMeterReaderContext() = VitalSnapTracker.getMeterReaderContext(
    metricKey = screenRouterVM.vitalSnapDeviceType.metricGroupName,
    deviceId = screenRouterVM.currentPeripheral?.peripheralID.toString(),
    deviceString = screenRouterVM.currentPeripheral?.name,
    vendor = VitalSnapTracker.Vendor.BELNOVEL
  )

  /**
   * hide keeps both dialogs alive so they can be shown again; dismissal happens only in
   * onDestroyView.
   */
  private fun hideAllDialogs() {
    errorDialog.hide()
    outOfRangeDialog?.hide()
  }

  private fun showErrorDialog() {
    hideAllDialogs()
    errorDialog.show()
  }

  /**
   * Runs only while attached. The old out-of-range dialog is dismissed, not just hidden, before a
   * new one replaces it, so at most one exists.
   */
  internal fun showOutOfRangeDialog(metric: Metric) {
    context?.let {
      hideAllDialogs()
      outOfRangeDialog?.dismiss()
      outOfRangeDialog = GenericMetricGroupInputFragment.getOutOfRangeDialog(it, metric).apply { show() }
    }
  }

  /**
   * The enabled flag is always set; the text color changes only while a context is available.
   */
  internal fun toggleButton(shouldBeOn: Boolean) {
    binding.confirmButton.isEnabled = shouldBeOn
    context?.let { context ->
      binding.confirmButton.setTextColor(
        if (shouldBeOn) {
          ContextCompat.getColor(context, android.R.color.white)
        } else {
          ContextCompat.getColor(context, android.R.color.darker_gray)
        }
      )
    }
  }

  /**
   * Injection runs first because the screenRouterVM read below needs it. If the context is not a
   * BelnovelComponentProvider nothing is injected, and the first use of a lateinit field throws.
   */
  override fun onAttach(context: Context) {
    (context as? BelnovelComponentProvider)?.component?.inject(this)
    super.onAttach(context)

    errorDialog = UserAlert.Builder(context)
      .setMessage(R.string.value_input_error_message)
      .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
      .create()

    // Throws if the router has no OCR result when this fragment attaches.
    initialOcrResult = screenRouterVM.currentOcrResult!!
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The return value of super is not used; binding.root is returned at the end.
    super.onCreateView(inflater, container, savedInstanceState)
    val context = binding.root.context

    // value1 is always first; for blood pressure value2 is appended, so the list order is
    // systolic, then diastolic.
    val textChangeStreams: MutableList<Observable<String>> = mutableListOf(
      binding.value1EditText.textChanges().map(CharSequence::toString)
    )

    // Fields are filled before the view model subscribes, so the first text emission of each
    // stream carries the OCR value.
    when (val value = initialOcrResult.value) {
      is VitalSnapOcrResult.Values.BloodPressure -> {
        binding.valueInputContainer2LinearLayout.visibility = View.VISIBLE

        binding.value1EditText.setText(value.systolicValue.value.toString())
        binding.value2EditText.setText(value.diastolicValue.value.toString())

        binding.metricName1TextView.text = context.getString(R.string.metric_systolic)
        binding.metricName2TextView.text = context.getString(R.string.metric_diastolic)

        binding.unit1TextView.text = context.getString(R.string.belnovel_blood_pressure_unit)
        binding.unit2TextView.text = context.getString(R.string.belnovel_blood_pressure_unit)

        binding.value2EditText.let {
          textChangeStreams.add(it.textChanges().map(CharSequence::toString))
        }
      }
      is VitalSnapOcrResult.Values.BloodGlucose -> {
        binding.valueInputContainer2LinearLayout.visibility = View.GONE

        binding.value1EditText.setText(value.bloodSugarLevel.toString())
        binding.unit1TextView.text = context.getString(R.string.belnovel_blood_glucose_unit)
      }
    }

    onCreateViewDisposables += binding.confirmButton.clicks()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onError = ::logError,
        onNext = confirmClickSubject::onNext
      )

    // subscribe() starts the model's own wiring. The render subscriptions below are added right
    // after it.
    viewModel = VitalSnapChangeValueViewModel(
      navigateCancelObserver = screenRouterVM.onBackPressedObserver,
      navigateConfirmObserver = screenRouterVM.ocrResultChangedObserver,
      valueChangesList = textChangeStreams,
      cancelClicks = binding.backButton.clicks(),
      confirmClicks = confirmClickSubject,
      initialOcrResult = initialOcrResult,
      vitalSnapTracker = vitalSnapTracker,
      pageKey = VITAL_SNAP_CHANGE_VALUE_FRAGMENT,
      meterReaderContext = getMeterReaderContext(),
      metricManager = metricManager
    ).also { it.subscribe() }

    // Each stream is observed on the main thread because every handler touches views or dialogs.
    onCreateViewDisposables.addAll(
      viewModel.enableConfirmButtonStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = ::logError,
          onNext = ::toggleButton
        ),
      viewModel.showErrorDialogStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = ::logError,
          onNext = { showErrorDialog() }
        ),
      viewModel.showOutOfRangeDialogStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = ::logError,
          onNext = ::showOutOfRangeDialog
        )
    )

    return binding.root
  }

  override val feature: String = "vital_snap"
  override val screen: String = "change_value"
  /**
   * Computed on each access, so tracking always uses the current peripheral.
   */
  override val trackingContexts: List<VidaContext> get() = super.trackingContexts + getMeterReaderContext()

  /**
   * Dialogs are dismissed, not only hidden, because they hold the context. The reference is
   * cleared so a new view starts without one.
   */
  override fun onDestroyView() {
    viewModel.dispose()
    errorDialog.dismiss()
    outOfRangeDialog?.dismiss()
    outOfRangeDialog = null
    super.onDestroyView()
  }

  /**
   * Hiding keeps dialogs from staying on screen while the fragment is not in the foreground.
   */
  override fun onPause() {
    hideAllDialogs()
    super.onPause()
  }

  override fun onStart() {
    super.onStart()
    view?.fitsSystemWindows = true
    // Signals that the screen has rendered, once the window-fitting flag is set on the view.
    screenDidRender.onNext(true)
  }

  /**
   * Shared error handler for every stream subscription in this fragment.
   */
  internal fun logError(error: Throwable) {
    VLog.error(LOG_TAG, "Stream error $error", error)
  }
}
