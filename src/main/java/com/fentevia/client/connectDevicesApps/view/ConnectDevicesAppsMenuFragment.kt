/*
 * Shows a vertical list of ways to connect devices and apps: a Belnovel sync item, added only
 * under a condition, and a Bluetooth item, which is always added. Each item's click stream is
 * subscribed while the view exists. A Belnovel click pushes an OAuthUrl into a subject, and the
 * menu view model receives that subject's stream together with the container view model's
 * showWebViewObserver. onAttach must run first to inject the dependencies and create the adapter.
 * The view model is created and subscribed in onCreateView and disposed in onDestroyView.
 */
package com.fentevia.client.connectDevicesApps.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsManager
import com.fentevia.client.connectDevicesApps.manager.OAuthUrl
import com.fentevia.client.connectDevicesApps.viewholdermodel.ConnectItemViewHolderModel
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsContainerViewModel
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsMenuViewModel
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.VLog
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.belnovel.ble.model.BleConnectItemViewHolderModel
import com.fentevia.client.belnovel.ble.model.BleTracker
import com.fentevia.client.belnovel.ble.view.BleActivity
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentConnectDevicesAppsMenuBinding

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class ConnectDevicesAppsMenuFragment : ScreenTrackingFragment<FragmentConnectDevicesAppsMenuBinding>(
        FragmentConnectDevicesAppsMenuBinding::inflate) {

    /**
     * Set by the component injection in onAttach; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var containerViewModel: ConnectDevicesAppsContainerViewModel

    @Inject
    lateinit var connectDevicesAppsManager: ConnectDevicesAppsManager

    @Inject
    lateinit var bleTracker: BleTracker

    /**
     * Nullable because it is built only when the sync URL check in onCreateView passes.
     */
    private var belnovelHolderModel: ConnectItemViewHolderModel? = null
    private lateinit var belnovelBLEHolderModel: BleConnectItemViewHolderModel

    private lateinit var recyclerAdapter: DynamicRecyclerAdapter
    private lateinit var loadingHolder: LoadingViewHolderModel

    private lateinit var connectDevicesAppsMenuViewModel: ConnectDevicesAppsMenuViewModel

    /**
     * The same value is passed to bleTracker.trackClickEvent when the Bluetooth item is clicked.
     */
    override val feature: String = "connect_devices"

    override val screen: String = "connect_devices"

    /**
     * Injection runs before super.onAttach. Because the cast uses as?, a context that is not a
     * ConnectDevicesAppsComponentProvider skips injection and leaves the lateinit fields unset.
     */
    override fun onAttach(context: Context) {
        (context as? ConnectDevicesAppsComponentProvider)?.component?.inject(this)
        super.onAttach(context)

        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding.root is read only after this base call.
        super.onCreateView(inflater, container, savedInstanceState)
        val context: Context = binding.root.context

        // The Belnovel item is added only when a sync URL exists. The BLE item below is always
        // added.
        if (connectDevicesAppsManager.getHasValadicSyncAppsUrl()) {
            belnovelHolderModel = ConnectItemViewHolderModel(
                    titleText = getString(R.string.connect_belnovel_title),
                    descriptionText = getString(R.string.format_connect_belnovel_description, getString(R.string.vida_specialist)),
                    vendorUrn = ConnectItemViewHolderModel.BELNOVEL_URN,
                    isConnected = false,
                    imageRes1 = R.drawable.fitbit,
                    imageRes2 = R.drawable.garmin,
                    imageRes3 = R.drawable.withings,
                    imageRes4 = R.drawable.ic_more
            ).also { viewHolderModel ->
                recyclerAdapter.addHolderModel(viewHolderModel)
                // Subscriptions go into onCreateViewDisposables, so they belong to this view's
                // lifetime; stream errors are only logged.
                onCreateViewDisposables.add(viewHolderModel.clickStream.subscribeBy(
                        onNext = { connectBelnovel() },
                        onError = ::logError
                ))
            }
        }

        belnovelBLEHolderModel = BleConnectItemViewHolderModel(
                titleText = context.getString(R.string.connect_belnovel_ble_title),
                descriptionText = context.getString(R.string.connect_belnovel_ble_description),
                imageRes = R.drawable.bluetooth_smart_logo
        ).also { viewHolderModel ->
            recyclerAdapter.addHolderModel(viewHolderModel)

            // If the fragment has no activity, startActivity is skipped through ?. but the click
            // is still tracked.
            onCreateViewDisposables.add(
                    viewHolderModel.clickStream.subscribeBy(
                            onNext = {
                                activity?.startActivity(BleActivity.newInstance(context))
                                bleTracker.trackClickEvent(feature)
                            },
                            onError = ::logError
                    )
            )
        }

        loadingHolder = LoadingViewHolderModel()

        binding.connectMenuRecyclerView.apply {
            // Vertical and not reversed, so items appear in the order they were added: Belnovel
            // first when present, then Bluetooth.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
        }
        // hide() hands the view model a read-only Observable, so only connectBelnovel can emit.
        connectDevicesAppsMenuViewModel = ConnectDevicesAppsMenuViewModel(connectOAuthSubject.hide(), containerViewModel.showWebViewObserver)
        // The view model is built and subscribed once per view creation; onDestroyView disposes
        // it.
        connectDevicesAppsMenuViewModel.subscribe()
        return binding.root
    }

    override fun onDestroyView() {
        // The list and the view model are both released before super.onDestroyView runs.
        binding.connectMenuRecyclerView.dispose()
        connectDevicesAppsMenuViewModel.dispose()
        super.onDestroyView()
    }

    private fun connectBelnovel() {
        // If the manager returns null, nothing is emitted and the click has no effect. Otherwise
        // the URL is wrapped as OAuthUrl(url, null, "belnovel", "").
        connectDevicesAppsManager.getBelnovelSyncAppsUrl()?.apply {
            connectOAuthSubject.onNext(OAuthUrl(this, null, "belnovel", ""))
        }
    }

    /**
     * BehaviorSubject replays its latest OAuthUrl to each new subscriber, so a view model created
     * after a view is recreated gets the last Belnovel URL at once.
     */
    private val connectOAuthSubject = BehaviorSubject.create<OAuthUrl>()

    private fun logError(throwable: Throwable) {
        // The message embeds the throwable's toString, and the throwable is also passed to VLog
        // for its stack trace.
        VLog.error(LOG_TAG, "Stream Error :$throwable", throwable)
    }

    companion object {

        /**
         * this inside the companion refers to the companion object, so the tag is the companion's
         * qualified name, ending in ".Companion".
         */
        @JvmStatic
        private val LOG_TAG = this::class.qualifiedName

        fun newInstance() = ConnectDevicesAppsMenuFragment()
    }
}
