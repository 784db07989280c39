/*
 * Shows a list of connected Bluetooth peripherals above the supported device categories, and
 * passes taps back to a view model. Injection happens in onAttach. The view model is built and
 * subscribed in onCreateView, and its two streams are observed on the main thread from onResume.
 * Each emission rebuilds one section, then both sections are joined, connected devices first, and
 * pushed to the adapter. Taps return through two PublishSubjects that the view model receives when
 * it is constructed.
 */
package com.fentevia.client.belnovel.ble.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnovel.mobile.Peripheral.PeripheralType
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.VLog
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.HolderModelSection
import com.fentevia.client.util.ViewHolderModel
import com.fentevia.client.belnovel.ble.BleComponent
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import com.fentevia.client.belnovel.ble.model.BleContainerState
import com.fentevia.client.belnovel.ble.model.BleDevicesCategoryViewModel
import com.fentevia.client.belnovel.ble.viewholdermodel.BleCategoryHolderModel
import com.fentevia.client.belnovel.ble.viewholdermodel.BleDeviceHolderModel
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentBleDevicesCategoryBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class BleDevicesCategoryFragment :
    ScreenTrackingFragment<FragmentBleDevicesCategoryBinding>(FragmentBleDevicesCategoryBinding::inflate) {

    /**
     * Filled only when the context is an ActivityComponentProvider; otherwise reading this
     * lateinit field throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bleDevicesManager: BelnovelBleDevicesManager

    @Inject
    lateinit var containerState: BleContainerState

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: BleDevicesCategoryViewModel
    private lateinit var recyclerAdapter: DynamicRecyclerAdapter
    /**
     * Null means no emission has arrived yet, or the last connected set was empty.
     * updateAdapterList skips null sections.
     */
    private var connectedDevicesSection: HolderModelSection? = null
    private var devicesCategoriesSection: HolderModelSection? = null

    /**
     * Created once per fragment instance and handed to every view model built in setupViewModel.
     * The same subjects therefore survive view recreation, and holder models push taps into them.
     */
    private val categoryClicks: PublishSubject<PeripheralType> = PublishSubject.create()
    private val bleDeviceClicks: PublishSubject<BluetoothPeripheral> = PublishSubject.create()

    override val feature = "connect_devices"
    override val screen = "ble_device_categories"

    override fun onAttach(context: Context) {
        (context as? ActivityComponentProvider<*>)?.let { activityComponentProvider ->
            (activityComponentProvider.component as BleComponent?)?.inject(this)
        }
        super.onAttach(context)
        // Built after super.onAttach, using the eventTracker inherited from the base fragment.
        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A new view model is created and subscribed each time the view is created; onDestroyView
        // disposes it.
        setupViewModel()
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        // Both teardown calls run before super.onDestroyView.
        binding.bleDevicesCategoryRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume subscribes afresh. An error ends that stream's subscription, so no more
        // updates arrive from it until the next onResume.
        val supportedDevicesDisposable = viewModel.supportedDeviceCategories
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::logError,
                onNext = ::handleDeviceCategories
            )

        val connectedDevicesDisposable = viewModel.connectedDevices
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::logError,
                onNext = ::handleConnectedDevices
            )

        // Both subscriptions go into the base class's onResumeDisposables.
        onResumeDisposables.addAll(
            supportedDevicesDisposable,
            connectedDevicesDisposable
        )
    }

    private fun setupViewModel() {
        viewModel = BleDevicesCategoryViewModel(
            bleDevicesManager,
            containerState,
            categoryClicks,
            bleDeviceClicks
        )
        viewModel.subscribe()
    }

    private fun setupViews() {
        // With no support toolbar, the title and close button are skipped.
        supportToolbar?.apply {
            setTitle(R.string.pair_ble_device_title)
            setNavigationIcon(R.drawable.ic_close_blue_24)
            setNavigationOnClickListener {
                // The close icon behaves like the system back action of the hosting activity.
                this@BleDevicesCategoryFragment.activity?.onBackPressed()
            }
        }

        binding.bleDevicesCategoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
        }
    }

    /**
     * Replaces the whole categories section: one header, then a row and a divider for each
     * category. Three categories give 1 + 2×3 = 7 models. An empty list still keeps the header.
     */
    internal fun handleDeviceCategories(devicesCategories: List<PeripheralType>) {
        devicesCategoriesSection =
            binding.root.context.run {
                val holderModelsList: MutableList<ViewHolderModel> =
                    mutableListOf<ViewHolderModel>().apply {
                        add(
                            TextViewHolderModel(
                                getString(R.string.ble_all_devices),
                                paddingTop = resources.getDimensionPixelSize(R.dimen.component_spacing_small),
                                paddingBottom = resources.getDimensionPixelSize(R.dimen.component_spacing_large),
                                textAppearanceRes = R.style.TextAppearance_Label
                            )
                        )
                        devicesCategories.forEach { category ->
                            add(BleCategoryHolderModel(imageLoader, category, categoryClicks::onNext))
                            add(DividerModel())
                        }
                    }
                HolderModelSection(holderModelsList)
            }
        updateAdapterList()
    }

    /**
     * Same layout as the categories section, but an empty set gives a null section, so the
     * connected header disappears entirely.
     */
    internal fun handleConnectedDevices(connectedDevices: Set<BluetoothPeripheral>) {
        connectedDevicesSection =
            binding.root.context.run {
                if (connectedDevices.isEmpty()) {
                    null
                } else {
                    val holderModelList: MutableList<ViewHolderModel> =
                        mutableListOf<ViewHolderModel>().apply {
                            add(
                                TextViewHolderModel(
                                    getString(R.string.ble_connected_devices),
                                    paddingTop = resources.getDimensionPixelSize(R.dimen.component_spacing_small),
                                    paddingBottom = resources.getDimensionPixelSize(R.dimen.component_spacing_large),
                                    textAppearanceRes = R.style.TextAppearance_Label
                                )
                            )
                            // Rows follow the Set's iteration order.
                            connectedDevices.forEach { connectedDevice ->
                                add(
                                    BleDeviceHolderModel(
                                        imageLoader,
                                        connectedDevice,
                                        bleDeviceClicks::onNext
                                    )
                                )
                                add(DividerModel())
                            }
                        }
                    HolderModelSection(holderModelList)
                }
            }
        updateAdapterList()
    }

    private fun updateAdapterList() {
        val list: List<ViewHolderModel> =
            listOfNotNull(connectedDevicesSection, devicesCategoriesSection).flatMap { it.viewHolderModels }
        recyclerAdapter.updateHolderModels(list)
        // Fires after every rebuild, not only the first one.
        screenDidRender.onNext(true)
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {
        /**
         * simpleName is nullable, so the tag is typed String?.
         */
        private val LOG_TAG: String? = BleDevicesCategoryFragment::class.simpleName

        fun newInstance() = BleDevicesCategoryFragment()
    }
}
