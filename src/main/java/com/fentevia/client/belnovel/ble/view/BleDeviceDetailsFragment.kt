/*
 * Shows the details of a Bluetooth LE device taken from the shared container state and lets the
 * user unpair it. onAttach injects dependencies from the activity's BleComponent. onCreateView
 * builds the view model from the stored device, the unpair button's click stream and a subject fed
 * by the confirmation dialog, then subscribes it and fills in the toolbar, image and instructions.
 * onResume observes the view model's modal state and last-read date on the main thread, which
 * drive the confirmation dialog, a toast, navigation back and tracking. When no device is stored,
 * the view model is never created, so later lifecycle methods first check that it was initialized.
 */
package com.fentevia.client.belnovel.ble.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.client.belnovel.ble.BleComponent
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import com.fentevia.client.belnovel.ble.model.BleContainerState
import com.fentevia.client.belnovel.ble.model.BleDeviceDetailsViewModel
import com.fentevia.client.belnovel.ble.model.BleDevicePairingState
import com.fentevia.client.belnovel.ble.model.BleTracker
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentBleDeviceDetailsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class BleDeviceDetailsFragment :
    ScreenTrackingFragment<FragmentBleDeviceDetailsBinding>(FragmentBleDeviceDetailsBinding::inflate) {

    /**
     * screen and feature name this screen for the tracking base class, and feature is also sent to
     * the tracker when a device is unpaired.
     */
    override val screen: String
        get() = "ble_device_detail"
    override val feature: String
        get() = "connect_devices"

    @Inject
    lateinit var containerState: BleContainerState

    private lateinit var viewModel: BleDeviceDetailsViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var bleDevicesManager: BelnovelBleDevicesManager

    @Inject
    lateinit var tracker: BleTracker

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Carries the dialog's answer to the view model: true from the positive button and false from
     * the negative one. It belongs to the fragment instance, so each view model built in
     * onCreateView gets the same subject.
     */
    private val confirmDialogButtonClicks = PublishSubject.create<Boolean>()
    /**
     * The dialog is kept so that later modal states and onDestroyView can dismiss it.
     */
    private var unpairAlertDialog: AlertDialog? = null

    /**
     * Injection runs before super.onAttach. Nothing is injected when the context is not a
     * component provider, and the cast throws if the component is not a BleComponent.
     */
    override fun onAttach(context: Context) {
        (context as? ActivityComponentProvider<*>)?.component?.let {
            (it as BleComponent).inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The device must be selected in the container state before this fragment is shown.
        val bluetoothDevice = containerState.innerState.bluetoothDevice
        if (bluetoothDevice != null) {
            viewModel =
                BleDeviceDetailsViewModel(
                    bluetoothDevice,
                    bleDevicesManager,
                    binding.bleDeviceDetailsUnpairButton.clicks(),
                    confirmDialogButtonClicks
                )
        } else {
            // With no device there is nothing to display, so the fragment navigates back and
            // returns the root without subscribing, and viewModel stays uninitialized.
            activity?.onBackPressed()
            return binding.root
        }
        viewModel.subscribe()
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        unpairAlertDialog?.dismiss()
        unpairAlertDialog = null
        // The guard matches the early return in onCreateView, because reading an uninitialized
        // lateinit property throws.
        if (::viewModel.isInitialized) {
            viewModel.dispose()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Skips the subscriptions when onCreateView left without a device, since no view model
        // exists to observe.
        if (!::viewModel.isInitialized) {
            return
        }
        // Both subscriptions go into the base class's onResumeDisposables, so they follow that
        // container's lifetime rather than the view's.
        onResumeDisposables.addAll(
            viewModel.modalState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::handleModalState
                ),

            viewModel.lastReadDate
                .observeOn(AndroidSchedulers.mainThread())
                .map { it -> DateUtil.DateTimeDisplayFormat.simpleDateAndTime(it.lastUpdated) }
                .subscribeBy(
                    onError = this::logError,
                    onNext = {
                        if (it.isNullOrBlank()) {
                            // A null or blank formatted date hides the label instead of showing
                            // the last-read text with an empty value.
                            binding.bleDeviceDetailsLastReadDate.visibility = View.GONE
                        } else {
                            binding.bleDeviceDetailsLastReadDate.text =
                                context?.getString(R.string.last_read_date, it)
                            binding.bleDeviceDetailsLastReadDate.visibility = View.VISIBLE
                        }
                    }
                )
        )
        screenDidRender.onNext(true)
    }

    private fun handleModalState(state: BleDeviceDetailsViewModel.ModalState) {
        val context = binding.root.context
        // Only these three states are handled, and any other state is ignored.
        when (state) {
            BleDeviceDetailsViewModel.ModalState.UNPAIR_CONFIRMATION_DIALOG -> {
                // Dismissing any open dialog before building a new one means a repeated
                // confirmation state never stacks two dialogs.
                if (unpairAlertDialog?.isShowing == true) {
                    unpairAlertDialog?.dismiss()
                }
                unpairAlertDialog = AlertDialog.Builder(context)
                    .setMessage(R.string.ble_unpair_confirmation_message)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        confirmDialogButtonClicks.onNext(true)
                    }
                    .setNegativeButton(com.stripe.android.R.string.cancel) { _, _ ->
                        confirmDialogButtonClicks.onNext(false)
                    }
                    .show()
            }
            BleDeviceDetailsViewModel.ModalState.CANCEL -> {
                if (unpairAlertDialog?.isShowing == true) {
                    unpairAlertDialog?.dismiss()
                }
            }
            BleDeviceDetailsViewModel.ModalState.UNPAIRED -> {
                if (unpairAlertDialog?.isShowing == true) {
                    unpairAlertDialog?.dismiss()
                }
                AndroidUtil.showToast(
                    context,
                    context.getString(R.string.unpair_successful, viewModel.bleDevice.name)
                )

                // The screen is left through the container state, and the unpair event is then
                // tracked. When no user is logged in, an empty string is passed as the user id.
                containerState.onBackPressed()

                tracker.trackBlePairingState(
                    feature,
                    viewModel.bleDevice,
                    BleDevicePairingState.BLE_DEVICE_STATE_UNPAIR,
                    loginManager.loggedInUser?.belnovelInfo?.userId ?: ""
                )
            }
            else -> {
            }
        }
    }

    private fun logError(throwable: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $throwable", throwable)
    }

    private fun setupViews() {
        // If supportToolbar is null, the title and close navigation are not set.
        supportToolbar?.apply {
            title = viewModel.bleDevice.name
            setNavigationIcon(R.drawable.ic_close_blue_24)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }

        imageLoader.load(
            viewModel.bleDevice.imageUrl,
            binding.bleDeviceDetailsImage,
            R.drawable.scale
        )

        // setText is given the device's readingInstruction directly.
        binding.bleDeviceDetailsInstructionText.setText(
            viewModel.bleDevice.readingInstruction
        )
    }

    companion object {
        fun newInstance(): Fragment {
            return BleDeviceDetailsFragment()
        }

        private val LOG_TAG = BleDeviceDetailsFragment::class.simpleName
    }
}
