/*
 * Runs the screen that pairs the Bluetooth Low Energy device already chosen in the shared
 * container state. When the view is created it builds a pairing view model from that device and
 * the logged-in user, subscribes it and fills the toolbar and image. It then checks runtime
 * permissions, explaining them in a modal before asking, and starts pairing once every permission
 * is held. While resumed it observes the view model's connection status on the main thread and
 * maps each state or error onto the progress, icon and text views. Failures and denied permissions
 * appear as alerts kept in one `dialog` field, which closes any earlier alert before showing a new
 * one.
 */
package com.fentevia.client.belnovel.ble.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.belnovel.mobile.ble.BluetoothError
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.ScreenComponentViewEvent
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.belnovel.ble.BleComponent
import com.fentevia.client.belnovel.ble.manager.ConnectionState
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import com.fentevia.client.belnovel.ble.model.BleConnectionError
import com.fentevia.client.belnovel.ble.model.BleContainerState
import com.fentevia.client.belnovel.ble.model.BleDevicePairingViewModel
import com.fentevia.client.belnovel.ble.model.BleTracker
import com.fentevia.client.view.ImageModal
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackableScreenImp
import com.fentevia.client.view.TrackingID
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentBleDevicePairingBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the EasyPermissions callbacks so that results forwarded from
 * `onRequestPermissionsResult` come back as `onPermissionsGranted` or `onPermissionsDenied`.
 */
class BleDevicePairingFragment : ScreenTrackingFragment<FragmentBleDevicePairingBinding>(FragmentBleDevicePairingBinding::inflate), EasyPermissions.PermissionCallbacks {
    override val feature: String = "connect_devices"

    override val screen: String = "paring_ble_device"

    companion object {
        private val LOG_TAG = BleDevicePairingFragment::class.simpleName
        /**
         * The same code is passed to `requestPermissions` and checked in `onPermissionsGranted`,
         * so grants arriving under any other code never start pairing.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 500
        fun newInstance(): Fragment {
            return BleDevicePairingFragment()
        }
    }

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var bleDevicesManager: BelnovelBleDevicesManager

    @Inject
    lateinit var containerState: BleContainerState

    @Inject
    lateinit var tracker: BleTracker

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: BleDevicePairingViewModel

    private var dialog: AlertDialog? = null

    /**
     * Built once per fragment. `listOfNotNull` drops background location below API 29, and API 31
     * and above ask for the newer Bluetooth runtime permissions instead of the legacy pair. On API
     * 30, for example, the array holds fine location, background location, BLUETOOTH and
     * BLUETOOTH_ADMIN.
     */
    private val permissions by lazy {
        listOfNotNull(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION.takeIf { isAtLeastApi29() },
            *(if (isAtLeastApi31()) {
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            } else {
                arrayOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
                )
            })
        ).toTypedArray()
    }

    /**
     * Injection runs before `super.onAttach`. If the context is not a component provider, nothing
     * is injected and the lateinit fields throw on first use. A component that is not a
     * `BleComponent` fails the cast.
     */
    override fun onAttach(context: Context) {
        (context as? ActivityComponentProvider<*>)?.component?.let { it as BleComponent }?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        // Clearing first drops items already in the menu, so only this screen's items remain. The
        // done item starts disabled until a status of CONNECTED arrives.
        menu.clear()
        menuInflater.inflate(R.menu.menu_ble_devices_fragment, menu)
        setLogMenuEnabled(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no selected device the fragment navigates back and returns the bare root without
        // creating `viewModel`. That is why `onDestroyView` and `onResume` check `isInitialized`.
        val bluetoothDevice = containerState.innerState.bluetoothDevice

        if (bluetoothDevice != null) {
            viewModel = BleDevicePairingViewModel(
                bleDevicesManager = bleDevicesManager,
                bleTracker = tracker,
                belnovelUserId = loginManager.loggedInUser?.belnovelInfo?.userId
                        ?: "",
                bluetoothPeripheral = bluetoothDevice
            )
        } else {
            activity?.onBackPressed()
            return binding.root
        }

        // `setupViews` comes after the view model exists because its toolbar listener reads
        // `viewModel.bluetoothPeripheral`. Pairing may begin right away when permissions are
        // already held.
        viewModel.subscribe()
        setupViews()
        requestPermissionsAndStartPairing()
        return binding.root
    }

    override fun onDestroyView() {
        // Closes whatever alert is showing so it does not outlive the view. The view model is
        // disposed only if the early-return path did not skip creating it.
        dialog?.dismiss()
        if (::viewModel.isInitialized) viewModel.dispose()
        super.onDestroyView()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_done) {
            // Navigation for the done action is left to the shared container state rather than the
            // activity.
            containerState.onBackPressed()
            return true
        }
        return super.onMenuItemSelected(menuItem)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Records that the location prompt was shown. The event's source is the treatment flag of
        // the allow-all-the-time experiment, turned into its string form.
        eventTracker.trackScreen(
            screenComponentViewEvent = ScreenComponentViewEvent(
                trackableScreen = TrackableScreenImp(
                    feature = "connect_devices",
                    screen = "location_permissions_prompt"
                ),
                source = experimentClient.getIsTreatmentOn(Experiment.ALLOW_ALL_THE_TIME).toString()
            )
        )

        // Replaces any open alert. The message is formatted with the names of the settings,
        // permissions, location and allow-all-the-time labels to guide the user through system
        // settings.
        dialog?.dismiss()
        dialog = UserAlert.Builder(requireContext())
            .setTitle(getString(R.string.location_required_dialog_title))
            .setMessage(
                getString(
                    R.string.format_location_permission,
                    getString(R.string.go_to_settings),
                    getString(R.string.permissions),
                    getString(R.string.location),
                    getString(R.string.allow_all_the_time),
                )
            )
            .setPositiveButton(getString(R.string.go_to_settings)) { dialogInterface: DialogInterface, id: Int ->
                dialogInterface.dismiss()
                // Opens this app's details page in system settings. If no activity can handle the
                // intent, the screen is left instead.
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        activity?.onBackPressed()
                    }
                }
            }.setNegativeButton(getString(com.stripe.android.R.string.cancel)) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
                // Declining to open settings also leaves the screen, since pairing cannot start
                // without the permissions.
                activity?.onBackPressed()
            }.showSafely()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // EasyPermissions may report a partial grant. Pairing starts only when the request code
        // matches and a fresh check finds every permission in the list granted.
        if (LOCATION_PERMISSION_REQUEST_CODE == requestCode
            && permissions.all {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }) {
            viewModel.startPairingDevice()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw result to EasyPermissions, which dispatches to the granted and denied
        // callbacks on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on each resume and only when a view model exists. A stream error is turned
        // into a FAILED `BleConnectionError` carrying the error's localized message, so the user
        // sees the failure alert. Because an Rx error ends the subscription, status updates stop
        // until the next resume.
        if (::viewModel.isInitialized) onResumeDisposables += viewModel.connectionStatus.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeBy(
            onNext = ::handleConnectionResult,
            onError = {
                handleConnectionResult(
                    Result.failure(
                        BleConnectionError(
                            state = ConnectionState.FAILED,
                            message = it.localizedMessage
                        )
                    )
                )
                logError(it)
            }
        )

        screenDidRender.onNext(true)
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    private fun setupViews() {
        supportToolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_blue_24)
            // Going back from the toolbar cancels any pairing in progress and returns to the
            // device category of this peripheral's type.
            setNavigationOnClickListener {
                bleDevicesManager.cancel()
                containerState.putDeviceCategory(viewModel.bluetoothPeripheral.type)
            }
        }

        // The device is re-read from the container state for the toolbar title and the loaded
        // image. `R.drawable.scale` is passed along as the third argument.
        val bluetoothDevice = containerState.innerState.bluetoothDevice
        bluetoothDevice?.also {
            supportToolbar?.title = it.name
            imageLoader.load(
                it.imageUrl,
                binding.bleDevicePairingImage,
                R.drawable.scale
            )
        }
    }

    private fun setLogMenuEnabled(isEnabled: Boolean) {
        supportToolbar?.menu?.findItem(R.id.action_done)?.isEnabled = isEnabled
    }

    private fun requestPermissionsAndStartPairing() {
        // Below API 23 permissions are granted at install, so pairing starts directly. This method
        // is also the "try again" path, so each retry re-checks permissions.
        if (isAtLeastApi23()) {
            if (EasyPermissions.hasPermissions(binding.root.context, *permissions)) {
                viewModel.startPairingDevice()
            } else {
                // Only the modal's positive button leads to the system permission request, via
                // `handlePermissionsModalAction`.
                val requireContext = requireContext()
                // Explain why the permissions are needed before asking for them
                ImageModal.createModal(
                    context = requireContext,
                    action = ::handlePermissionsModalAction,
                    trackingID = TrackingID(
                        feature = feature,
                        screen = "location_permissions_info",
                        action = TrackingID.TrackingAction.RENDER
                    ),
                    linkIds = listOf(
                        getString(R.string.close_button),
                        getString(R.string.ok)
                    ),
                    eventTracker = eventTracker,
                    experimentClient = experimentClient
                )
            }
        } else {
            viewModel.startPairingDevice()
        }
    }

    private fun handlePermissionsModalAction(action: Int) {
        // Any other action, such as closing the modal, does nothing, so pairing stays unstarted
        // until the screen is opened again or retried.
        if (action == DialogInterface.BUTTON_POSITIVE) {
            requestPermissions(
                permissions,
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun handleConnectionResult(connectionResult: Result<ConnectionState>) {
        // Done is enabled only when the result equals CONNECTED. A CONNECTING status or any
        // failure disables it.
        setLogMenuEnabled(connectionResult.toOptional() == ConnectionState.CONNECTED)
        connectionResult.bind(
            success = {
                when (it) {
                    // While connecting, the screen shows the pairing instruction and a spinner and
                    // hides the reading description and state icon.
                    ConnectionState.CONNECTING -> {
                        binding.bleDevicePairingInstructionText.setText(viewModel.bluetoothPeripheral.pairingInstruction)
                        binding.bleDevicePairingReadingDescription.isVisible = false
                        binding.bleDevicePairingProgress.isVisible = true
                        binding.bleDevicePairingStateIcon.isVisible = false
                        binding.bleDevicePairingStateText.text = binding.root.context.resources.getString(R.string.connecting)
                    }
                    // Once connected, it switches to the reading instruction and shows the
                    // description and success icon.
                    ConnectionState.CONNECTED -> {
                        binding.bleDevicePairingInstructionText.setText(viewModel.bluetoothPeripheral.readingInstruction)
                        binding.bleDevicePairingReadingDescription.isVisible = true
                        binding.bleDevicePairingProgress.isVisible = false
                        binding.bleDevicePairingStateIcon.isVisible = true
                        binding.bleDevicePairingStateText.text = binding.root.context.resources.getString(R.string.success)
                    }
                    // Failed or cancelled statuses that arrive as success values are wrapped in a
                    // `BleConnectionError` with the cancelled Bluetooth error, so they share the
                    // failure path. Other states leave the views unchanged.
                    ConnectionState.FAILED, ConnectionState.CANCELLED -> {
                        handleConnectionFailure(
                            BleConnectionError(
                                state = it,
                                bluetoothError = BluetoothError.Cancelled
                            )
                        )
                    }
                    else -> {
                        // no-op
                    }
                }
            },
            failure = {
                handleConnectionFailure(it as? BleConnectionError)
            }
        )
    }

    /**
     * Resets every view to the failure layout. Only a FAILED state also shows an alert, so a
     * cancelled status or a failure that is not a `BleConnectionError` (null here) just updates
     * the text. In the alert, "try again" reruns the permission check and pairing, while OK
     * cancels and returns to the device category.
     */
    private fun handleConnectionFailure(error: BleConnectionError?) {
        binding.bleDevicePairingInstructionText.setText(viewModel.bluetoothPeripheral.pairingInstruction)
        binding.bleDevicePairingReadingDescription.isVisible = false
        binding.bleDevicePairingProgress.isVisible = false
        binding.bleDevicePairingStateIcon.isVisible = false
        binding.bleDevicePairingStateText.text = binding.root.context.resources.getString(R.string.ble_device_connection_failed)
        if (error?.state == ConnectionState.FAILED) {
            dialog?.dismiss()
            dialog = UserAlert.Builder(context)
                .setMessage(error.message)
                .setNeutralButton(R.string.try_again) { _, _ ->
                    requestPermissionsAndStartPairing()
                }
                .setNegativeButton(R.string.ok) { _, _ ->
                    bleDevicesManager.cancel()
                    containerState.putDeviceCategory(
                        viewModel.bluetoothPeripheral.type
                    )
                }
                .showSafely()
        }
    }
}
