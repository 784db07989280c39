/*
 * Shows the Bluetooth peripherals of one device category as a grouped list and asks the user to
 * confirm a reading from devices that need no pairing. Dependencies are injected in onAttach,
 * before the adapter is built. onCreateView then builds a view model from the injected category,
 * manager and state, hands it the click subject that list rows feed, and starts it. On each resume
 * the fragment subscribes to the view model's device map, which redraws the list, and to its
 * direct-read stream, which opens the confirmation dialog; confirming passes the device to the
 * shared container state.
 */
package com.fentevia.client.belnovel.ble.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.belnovel.ble.BleComponent
import com.fentevia.client.belnovel.ble.getLocalizedPeripheralName
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import com.fentevia.client.belnovel.ble.model.BleContainerState
import com.fentevia.client.belnovel.ble.model.BleDevicesViewModel
import com.fentevia.client.belnovel.ble.viewholdermodel.BleDeviceHolderModel
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentBleDevicesBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class BleDevicesFragment : ScreenTrackingFragment<FragmentBleDevicesBinding>(FragmentBleDevicesBinding::inflate) {

    companion object {
        private val LOG_TAG = BleDevicesFragment::class.simpleName

        fun newInstance() = BleDevicesFragment()
    }

    private lateinit var recyclerAdapter: DynamicRecyclerAdapter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var bleDevicesManager: BelnovelBleDevicesManager

    @Inject
    lateinit var containerState: BleContainerState

    private lateinit var viewModel: BleDevicesViewModel

    /**
     * Each row's click is pushed into this subject, and the view model receives it as its click
     * stream, so rows never reach the view model directly.
     */
    private val itemClickSubject = PublishSubject.create<BluetoothPeripheral>()

    /**
     * Kept so a newer dialog can replace an open one and so onPause can close it.
     */
    private var readingConfirmationDialog: AlertDialog? = null

    private fun setupViews() {
        supportToolbar?.apply {
            title = containerState.innerState.deviceCategory?.getLocalizedPeripheralName(context)
            setNavigationIcon(R.drawable.ic_arrow_back_blue_24)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }

        binding.bleDevicesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
        }
    }

    /**
     * Does nothing for devices that require pairing. Otherwise any open dialog is dismissed and
     * replaced, so rapid emissions leave one dialog in view.
     */
    private fun showReadingConfirmationDialog(deviceType: BluetoothPeripheral) {
        if (!deviceType.requiresPairing()) {
            // There is a potential for this being shown twice with enough quick clicks.
            readingConfirmationDialog?.dismiss()
            readingConfirmationDialog = UserAlert.Builder(binding.root.context)
                .setMessage(R.string.ble_reading_confirmation_message)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    // Only "yes" stores the chosen device in the container state; "no" just closes
                    // the dialog.
                    containerState.putBleDevice(deviceType)
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Rebuilds the whole list from the map: each key becomes a header row followed by its devices,
     * with dividers only between devices. A key with three devices yields header, device, divider,
     * device, divider, device, which is six rows with no trailing divider. Groups appear in the
     * map's iteration order.
     */
    private fun updateAdapter(devices: Map<String, List<BluetoothPeripheral>>) {
        val context = binding.root.context
        val holders = mutableListOf<BaseViewHolderModel>()
        devices.forEach { (deviceName, list) ->
            holders.add(
                TextViewHolderModel(
                    text = deviceName,
                    paddingTop=context.resources.getDimensionPixelSize(R.dimen.component_spacing_small),
                    paddingBottom=context.resources.getDimensionPixelSize(R.dimen.component_spacing_large),
                    textAppearanceRes = R.style.TextAppearance_Label
                )
            )

            list.forEachIndexed { index, bluetoothPeripheral ->
                holders.add(
                    BleDeviceHolderModel(
                        imageLoader,
                        bluetoothPeripheral,
                        itemClicked = itemClickSubject::onNext
                    )
                )
                if (index != list.lastIndex) {
                    holders += DividerModel()
                }
            }
        }
        // Clearing first makes each emission replace the list rather than append to it, and
        // notifyDataSetChanged redraws every row.
        recyclerAdapter.clear()
        recyclerAdapter.addHolderModelCollection(holders)
        recyclerAdapter.notifyDataSetChanged()
        // Fires after every rebuild, including one from an empty map, which leaves the list blank.
        screenDidRender.onNext(true)
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are set before the base class
     * attaches. If the activity is not a component provider nothing is injected, and if its
     * component is not a BleComponent the cast throws.
     */
    override fun onAttach(context: Context) {
        (activity as? ActivityComponentProvider<*>)?.component
            ?.let { it as BleComponent }?.inject(this)
        super.onAttach(context)
        // Created here so the adapter exists before setupViews attaches it in onCreateView.
        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // deviceCategory must already be set in the container state, or the non-null assertion
        // throws. The view model is built and subscribed once per view and disposed in
        // onDestroyView.
        viewModel = BleDevicesViewModel(
            deviceCategory = containerState.innerState.deviceCategory!!,
            bleDevicesManager = bleDevicesManager,
            containerState = containerState,
            itemClickEvent = itemClickSubject
        ).apply { subscribe() }

        setupViews()

        return binding.root
    }

    /**
     * Mirrors onCreateView: the view model made there is disposed here, so a recreated view builds
     * a fresh one.
     */
    override fun onDestroyView() {
        binding.bleDevicesRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Closing the dialog on pause keeps it from outliving the visible screen.
        readingConfirmationDialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Subscribing in onResume means updates arrive only while the screen is resumed. Both
        // streams are moved to the main thread because their handlers touch views.
        onResumeDisposables.addAll(
            viewModel.bleDevicesMap
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::logError,
                onNext = ::updateAdapter
            ),

            viewModel.directReadDevice
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::logError,
                    onNext = ::showReadingConfirmationDialog
                )
        )
    }

    /**
     * Errors are only logged. The failed subscription ends and is not renewed until the next
     * resume subscribes again.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    /**
     * Fixed feature and screen names supplied to the screen-tracking base class.
     */
    override val feature = "connect_devices"
    override val screen = "ble_devices_list"
}
