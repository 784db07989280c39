/*
 * Shows the setup instructions screen for a Belnovel VitalSnap device, choosing the picture and
 * label for blood pressure or glucose from the router view model's device type. Dagger fills the
 * injected fields in onAttach, and onCreateView reads them. The Next button's click stream is
 * wired to the router's ready observer through a fresh view model. That view model is subscribed
 * when the view is created and disposed when it is destroyed.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.belnovel.BelnovelComponentProvider
import com.fentevia.client.belnovel.BelnovelScreenRouterVM
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.belnovel.vitalsnap.model.VitalsnapInstructionsViewModel
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentVitalsnapInstructionsBinding
import javax.inject.Inject

class VitalSnapInstructionsFragment :
    ScreenTrackingFragment<FragmentVitalsnapInstructionsBinding>(FragmentVitalsnapInstructionsBinding::inflate) {

    companion object {
        fun newInstance() = VitalSnapInstructionsFragment()
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var belnovelScreenRouterVM: BelnovelScreenRouterVM

    private lateinit var viewModel: VitalsnapInstructionsViewModel
    override val feature = "vital_snap"
    override val screen = "instructions"

    /**
     * Read on each access, so it reflects the router's current peripheral; with no peripheral the
     * ID argument is the string "null" and the name is null.
     */
    override val trackingContexts: List<VidaContext> get() {
        return super.trackingContexts + listOf(
            VitalSnapTracker.getMeterReaderContext(
                belnovelScreenRouterVM.vitalSnapDeviceType.metricGroupName,
                belnovelScreenRouterVM.currentPeripheral?.peripheralID.toString(),
                belnovelScreenRouterVM.currentPeripheral?.name,
                VitalSnapTracker.Vendor.BELNOVEL
            )
        )
    }

    /**
     * If the context is not a BelnovelComponentProvider nothing is injected, and the later use of
     * imageLoader or belnovelScreenRouterVM throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (context as? BelnovelComponentProvider)?.component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = binding
        // Both when expressions are used as values with no else branch, so every device type needs
        // its own branch in each.
        val image = when (belnovelScreenRouterVM.vitalSnapDeviceType) {
            VitalSnapDeviceType.BLOOD_PRESSURE -> R.drawable.instructions_blood_pressure_monitor
            VitalSnapDeviceType.BLOOD_GLUCOSE -> R.drawable.instructions_glucose_meter
        }
        imageLoader.load(image, binding.imageView)

        val deviceName = when (belnovelScreenRouterVM.vitalSnapDeviceType) {
            VitalSnapDeviceType.BLOOD_PRESSURE -> getString(R.string.belnovel_blood_pressure_monitor_label)
            VitalSnapDeviceType.BLOOD_GLUCOSE -> getString(R.string.belnovel_glucose_meter_label)
        }
        // The instructions string takes the device label twice, for its two placeholders.
        binding.textView.text = getString(R.string.belnovel_vital_snap_instructions, deviceName, deviceName)

        val onInstructionReadyClickObserver = belnovelScreenRouterVM.onInstructionReadyClickObserver
        // A new view model is built for each view, bound to this view's button clicks.
        viewModel = VitalsnapInstructionsViewModel(onInstructionReadyClickObserver, binding.nextButton.clicks())

        viewModel.subscribe()
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with subscribe in onCreateView so each subscription ends with the view it was
        // bound to.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Emits true on every start, including after returning from the background.
        screenDidRender.onNext(true)
    }
}
