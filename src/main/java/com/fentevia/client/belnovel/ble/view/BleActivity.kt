/*
 * Hosts the BLE flow, showing one fragment at a time for whichever screen the injected
 * BleContainerState emits. The component is created and injected before super.onCreate. The
 * container's inner state is saved to and restored from the Bundle. The screen stream is
 * subscribed in onStart and disposed in onStop. Each emitted screen replaces the fragment in the
 * container, and a screen with no mapping finishes the activity. Back presses go to the container
 * state.
 */
package com.fentevia.client.belnovel.ble.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.belnovel.ble.BleComponent
import com.fentevia.client.belnovel.ble.model.BleContainerState
import com.fentevia.client.belnovel.ble.model.BleInnerState
import com.fentevia.client.belnovel.ble.model.BleScreen
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityBleBinding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BleActivity : VidaSecureActivity(), Observer<BleScreen>,
    ActivityComponentProvider<BleComponent> {

    companion object {
        private val LOG_TAG = BleActivity::class.java.name
        private const val KEY_BLE_INNER_STATE = "KEY_BLE_INNER_STATE"

        fun newInstance(context: Context): Intent {
            return Intent(context, BleActivity::class.java)
        }
    }

    @Inject
    lateinit var containerState: BleContainerState

    /**
     * Exposed through ActivityComponentProvider and assigned in each onCreate from
     * Injector.getNewBleComponent.
     */
    override lateinit var component: BleComponent
    private lateinit var binding: ActivityBleBinding
    /**
     * Current stream subscription: set in onSubscribe, disposed in onStop.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so containerState and component are set before the
        // framework restores fragments during a recreation.
        component = Injector.getNewBleComponent()
        component.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityBleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState != null) {
            // Only a BleInnerState is handed back; a missing or differently typed entry leaves the
            // injected state untouched.
            savedInstanceState.getSerializable(KEY_BLE_INNER_STATE)?.let {
                if (it is BleInnerState) {
                    containerState.onRestoreBleState(it)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(
            KEY_BLE_INNER_STATE,
            containerState.innerState
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Subscribed on every onStart; onSubscribe disposes any earlier subscription before
        // keeping the new one.
        containerState.screenStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe(this)
    }

    override fun onStop() {
        disposable?.dispose()
        super.onStop()
    }

    override fun onSubscribe(d: Disposable) {
        disposable?.dispose()
        disposable = d
    }

    override fun onNext(screen: BleScreen) {
        // For example, DEVICE_PAIRING maps to BleDevicePairingFragment; any other value gives
        // null.
        val fragment = when (screen) {
            BleScreen.DEVICE_CATEGORIES -> BleDevicesCategoryFragment.newInstance()
            BleScreen.DEVICE_PAIRING -> BleDevicePairingFragment.newInstance()
            BleScreen.DEVICES_SCREEN -> BleDevicesFragment.newInstance()
            BleScreen.DEVICE_DETAILS -> BleDeviceDetailsFragment.newInstance()
            else -> null
        }


        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.ble_fragment_container, fragment, screen.toString())
                .commit()
        } else {
            // An unmapped screen ends the activity.
            finish()
        }
    }

    override fun onError(e: Throwable) {
        // Errors are only logged; after onError no more screens arrive until the next onStart
        // subscribes again.
        VLog.e(LOG_TAG, "stream error $e")
    }

    override fun onComplete() {
        // Stub.
    }

    override fun getToolbar(): Toolbar = binding.bleActivityToolbar

    override fun onBackPressed() {
        // super.onBackPressed is not called, so what back does depends entirely on the screens
        // containerState emits.
        containerState.onBackPressed()
    }
}
