/*
 * Shows a two-column grid of meters that can be read by OCR, for the device type chosen on the
 * router view model, grouped under text headers. onAttach injects dependencies and builds the
 * adapter. onCreateView filters peripherals by that type and hands them to a
 * VitalSnapDeviceSelectionVM, together with the router's device-selected observer and a local
 * subject. It then fills the adapter so that each device click is pushed into that subject, and
 * only after that subscribes the view model. onDestroyView disposes the recycler view and the view
 * model while the binding is still usable.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnovel.mobile.ocr.OCRPeripheral
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.VLog
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.belnovel.BelnovelComponentProvider
import com.fentevia.client.belnovel.BelnovelScreenRouterVM
import com.fentevia.client.belnovel.VitalSnapDeviceSelectionVM
import com.fentevia.client.belnovel.models.BelnovelPersistenceManager
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.client.view.view_holder_models.BelnovelDeviceHolderModel
import com.fentevia.healthcoach.databinding.FragmentVitalSnapDeviceSelectionBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class VitalSnapDeviceSelectionFragment : ScreenTrackingFragment<FragmentVitalSnapDeviceSelectionBinding>(FragmentVitalSnapDeviceSelectionBinding::inflate) {
    @Inject lateinit var imageLoader : ImageLoader
    @Inject lateinit var belnovelScreenRouterVM: BelnovelScreenRouterVM
    @Inject lateinit var belnovelPersistenceManager : BelnovelPersistenceManager

    private lateinit var deviceSelectionVM : VitalSnapDeviceSelectionVM
    private lateinit var dynamicRecyclerAdapter: DynamicRecyclerAdapter

    override val feature = "vital_snap"
    override val screen: String = "device_selection"

    companion object {
        private val LOG_TAG = javaClass.name
        fun newInstance(): VitalSnapDeviceSelectionFragment {
            return VitalSnapDeviceSelectionFragment()
        }
    }

    /**
     * Adds one meter-reader context for the current device type's metric group and the vendor,
     * with both middle arguments null. It reads belnovelScreenRouterVM, so it needs injection to
     * have run.
     */
    override val trackingContexts: List<VidaContext>
        get() = super.trackingContexts + listOf(
            VitalSnapTracker.getMeterReaderContext(
                belnovelScreenRouterVM.vitalSnapDeviceType.metricGroupName,
                null,
                null,
                VitalSnapTracker.Vendor.BELNOVEL
            )
        )

    /**
     * Injection happens only when the context implements BelnovelComponentProvider. Otherwise, the
     * first read of a lateinit field above throws.
     */
    override fun onAttach(context: Context) {
        (context as? BelnovelComponentProvider)
            ?.let { it.component }
            ?.inject(this)
        super.onAttach(context)
        // The adapter is built after super.onAttach and takes the inherited eventTracker, so the
        // same adapter is reused across view recreations while attached.
        dynamicRecyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // A fresh subject is made on each view creation. Device clicks are forwarded into it, and
        // the view model built below receives it.
        val onBelnovelDeviceSelectionProcess = PublishSubject.create<OCRPeripheral>()

        // get list of peripherals that match provided [VitalSnapDeviceType]
        val filteredPeripherals = when (belnovelScreenRouterVM.vitalSnapDeviceType) {
            VitalSnapDeviceType.BLOOD_PRESSURE -> {
                OCRPeripheral.getPeripheralsForType(com.belnovel.mobile.Peripheral.PeripheralType.BloodPressure)
            }
            VitalSnapDeviceType.BLOOD_GLUCOSE -> {
                OCRPeripheral.getPeripheralsForType(com.belnovel.mobile.Peripheral.PeripheralType.GlucoseMeter)
            }
        }

        deviceSelectionVM = VitalSnapDeviceSelectionVM(
            belnovelScreenRouterVM.onBelnovelDeviceSelectedObserver,
            onBelnovelDeviceSelectionProcess,
            belnovelPersistenceManager,
            filteredPeripherals,
            belnovelScreenRouterVM.vitalSnapDeviceType
        )

        // Each grouping adds one header row keyed by its name, followed by one tile per device.
        // For example, a group of 3 devices adds 4 adapter entries: the header at full width, then
        // tiles laid out 2 and 1.
        deviceSelectionVM.getOrganizedDeviceGroupings().forEach {
            dynamicRecyclerAdapter.addHolderModel(TextViewHolderModel(it.key))
            it.value.forEach {
                val deviceHolderModel = BelnovelDeviceHolderModel(it, imageLoader)
                // Each tile's clicks go straight to the selection subject, and stream errors are
                // only logged.
                deviceHolderModel.clicks().subscribeBy(
                    onError = this::onError,
                    onNext = onBelnovelDeviceSelectionProcess::onNext
                )
                dynamicRecyclerAdapter.addHolderModel(deviceHolderModel)
            }
        }

        context?.let {
            val layoutManager = GridLayoutManager(it, 2, LinearLayoutManager.VERTICAL, false)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Device tiles take one of the two spans. Every other row, such as a group header,
                // takes both spans and fills a line.
                override fun getSpanSize(position: Int): Int {
                    val item = dynamicRecyclerAdapter.holderModelList[position]
                    return if (item.type == ViewHolderTypes.BELNOVEL_DEVICE_HOLDER) 1 else 2
                }
            }
            // No layout manager is set when context is null.
            binding.vitalSnapDeviceSelectionRecyclerView.layoutManager = layoutManager
        }

        binding.vitalSnapDeviceSelectionRecyclerView.adapter = dynamicRecyclerAdapter

        // The view model is subscribed only after the adapter is populated and attached.
        deviceSelectionVM.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        // Both disposals run before super.onDestroyView, while binding still refers to the current
        // view.
        binding.vitalSnapDeviceSelectionRecyclerView.dispose()
        deviceSelectionVM.dispose()

        super.onDestroyView()
    }

    fun onError(e: Throwable) {
        VLog.error(LOG_TAG, "Stream error $e", e)
    }

    override fun onStart() {
        super.onStart()
        // Signals a render on every start, not just the first one.
        screenDidRender.onNext(true)
    }
}
