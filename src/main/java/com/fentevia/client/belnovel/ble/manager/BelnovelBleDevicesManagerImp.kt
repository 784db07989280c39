/*
 * Manages the user's Bluetooth peripherals through the belnovel SDK session. On construction it
 * registers for logout, starts or resumes a session for each logged-in user and re-reads every
 * passive peripheral, then hands the Bluetooth listener to the background timer. Controller
 * callbacks go into a publish subject that pairBleDevice filters per device to report connection
 * states. A behavior subject mirrors the SDK's passive peripheral set, and
 * setPassiveReadingDevices is the one place that changes it. terminate ends the session and
 * empties that set.
 */
package com.fentevia.client.belnovel.ble.manager

import com.belnovel.mobile.NotificationParams
import com.belnovel.mobile.Peripheral.PeripheralType
import com.belnovel.mobile.Session
import com.belnovel.mobile.User
import com.belnovel.mobile.ble.BluetoothError
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.belnovel.mobile.ble.BluetoothPeripheralController
import com.belnovel.mobile.ble.BluetoothPeripheralControllerListener
import com.belnovel.mobile.ble.PassiveBluetoothManager
import com.belnovel.mobile.record.Record
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.manager.LogoutRegistry
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.belnovel.ble.BluetoothListener
import com.fentevia.client.belnovel.ble.model.BleConnectionError
import com.fentevia.client.belnovel.ble.model.BleReadDate
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.notification.VidaNotifications
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BelnovelBleDevicesManagerImp @Inject constructor(
    private val appContext: VidaApplication,
    private val belnovelSession: Session,
    private val passiveBluetoothManager: PassiveBluetoothManager,
    private val bluetoothController: BluetoothPeripheralController,
    private val bluetoothListener: BluetoothListener,
    private val loginManager: LoginManager
) : BelnovelBleDevicesManager, LogoutListener {

    companion object {
        /**
         * The tag uses the interface's class name, not this implementation's.
         */
        private val LOG_TAG = BelnovelBleDevicesManager::class.java.name
        /**
         * supportedDevicesCategories drops these types, so they are never offered as categories.
         */
        private val IGNORED_TYPES = listOf(
            PeripheralType.Thermometer, PeripheralType.PulseOximeter
        )
        /**
         * Notification id sent with the passive-scanning notification on every
         * setPassivePeripherals call.
         */
        const val BLE_NOTIFICATION_PARAMS_ID = 112
    }

    /**
     * Seeded with the SDK's current passive set, so a new subscriber to pairedDevices receives the
     * set at once.
     */
    private val pairedDevicesSubject: BehaviorSubject<Set<BluetoothPeripheral>> =
        BehaviorSubject.createDefault(passiveBluetoothManager.passivePeripherals)

    /**
     * A publish subject replays nothing, so a subscriber sees only callbacks that arrive after it
     * subscribes.
     */
    private val peripheralControllerSubject: PublishSubject<BluetoothPeripheralControllerState> =
        PublishSubject.create()

    // Must be initialized before the session is started below, which reads from paired devices with it
    val blePairingListener: BluetoothPeripheralControllerListener = object : BluetoothPeripheralControllerListener {
        override fun onSuccess(
            controller: BluetoothPeripheralController?,
            pairedDevice: BluetoothPeripheral?,
            records: MutableList<Record>?
        ): Boolean {
            // A device is added only if it is not already in the set, so repeated successful reads
            // of one device do not push the set again.
            pairedDevicesSubject.value?.let { pairedDevices ->
                if (pairedDevice != null && !pairedDevices.contains(pairedDevice)) {
                    setPassiveReadingDevices(
                        pairedDevices.plus(
                            pairedDevice
                        )
                    )
                }
            }

            peripheralControllerSubject.onNext(
                BluetoothPeripheralControllerState.Success(
                    controller, pairedDevice, records
                )
            )
            return true
        }

        // Failures and discoveries are only forwarded; neither one changes the paired set.
        override fun onFail(
            controller: BluetoothPeripheralController?,
            device: BluetoothPeripheral?,
            bluetoothError: BluetoothError?
        ) {
            peripheralControllerSubject.onNext(
                BluetoothPeripheralControllerState.Failed(
                    controller, device, bluetoothError
                )
            )
        }

        override fun onPeripheralDiscovered(
            controller: BluetoothPeripheralController?,
            device: BluetoothPeripheral?
        ) {
            peripheralControllerSubject.onNext(
                BluetoothPeripheralControllerState.PeripheralDiscovered(
                    controller, device
                )
            )
        }

    }

    init {
        registerLogoutObserver()
        // Empty user values are filtered out, so a logout emission starts nothing. Stream errors
        // are only logged.
        loginManager.currentUser.filter { it.isPresent }.map { it.get() }
            .doOnNext { startBleSession(it) }
            .doOnError { logError(it) }.subscribe()

        appContext.backgroundTimer.addWeakListener(bluetoothListener, 0.0f)
    }

    private fun endBleSession() {
        belnovelSession.endSession()
        // Null becomes an empty set in setPassiveReadingDevices, so the SDK stops querying all
        // peripherals.
        setPassiveReadingDevices(null)
    }

    /**
     * Lets the belnovel sdk know what pairedDevices are paired and looks to read from.
     * If a null or empty set of BluetoothPeripheral(s) is passed it will tell belnovel that they are no longer paired and
     * they should no longer be queried.
     *
     * @param pairedDevices the set of BluetoothPeripheral(s) to set as the paired peripheral(s)
     */
    private fun setPassiveReadingDevices(pairedDevices: Set<BluetoothPeripheral>?) {
        // A fresh notification is built on each call, so every change to the set uses the current
        // passive-scanning notification.
        val notificationParams = NotificationParams(
            BLE_NOTIFICATION_PARAMS_ID,
            VidaNotifications.getPassiveScanningNotification(appContext)
        )
        passiveBluetoothManager.setPassivePeripherals(
            pairedDevices ?: emptySet(), notificationParams
        )

        // This emits what the SDK reports after the update, not the argument that was passed in.
        pairedDevicesSubject.onNext(
            passiveBluetoothManager.passivePeripherals
        )
    }

    /**
     * Creates and starts new belnovel session if needed or restores existing one.
     * Start automatic and active read for all paired devices
     */
    private fun startBleSession(loggedInUser: LoggedInUser) {
        // A user without belnovelInfo starts no session and no reads.
        loggedInUser.belnovelInfo?.let { belnovelInfo ->
            val newUser = User(belnovelInfo.orgId, belnovelInfo.userId, belnovelInfo.accessToken)
            // A new session starts only when the built user differs from the session's current
            // one, so repeated emissions for the same user keep the existing session.
            if (newUser != belnovelSession.user) {
                belnovelSession.startSessionWithUser(newUser)
            }
            passiveBluetoothManager.setBluetoothListener(bluetoothListener)
            // Each read reports through blePairingListener, so a successful read also emits a
            // Success state to any pairBleDevice stream waiting on that device.
            passiveBluetoothManager.passivePeripherals.forEach {
                bluetoothController.readFromPeripheral(it, blePairingListener)
            }
        }
    }

    /**
     * hide() returns a view that callers cannot push values into.
     */
    override val pairedDevices: Observable<Set<BluetoothPeripheral>>
        get() = pairedDevicesSubject.hide()

    override fun getBleDevicesForCategory(deviceCategory: PeripheralType): Observable<List<BluetoothPeripheral>> {
        // fromCallable defers the SDK lookup until subscription and runs it again for each
        // subscriber.
        return Observable.fromCallable { BluetoothPeripheral.getPeripheralsForType(deviceCategory) }
    }

    /**
     * If the listener's lastReadDate stream is null, an empty Observable is returned instead.
     */
    override fun getLastReadDate(bleDevice: BluetoothPeripheral): Observable<BleReadDate> {
        return bluetoothListener.lastReadDate.map {
            // sortedByDescending orders by descending millis and puts a null lastUpdated last, so
            // find returns the latest matching entry. For example, with entries for this id at
            // 100 and 200 ms, it returns the 200 ms one. When nothing matches, it falls back to a
            // BleReadDate holding only the id.
            it.sortedByDescending { bleReadDate ->
                bleReadDate.lastUpdated?.millis
            }
                .find { bleReadDate ->
                    bleReadDate.id == bleDevice.peripheralID
                } ?: BleReadDate(bleDevice.peripheralID)
        } ?: Observable.empty()
    }

    override val supportedDevicesCategories: Observable<List<PeripheralType>> get() {
        // A new Observable is built on each access. It emits one list and completes. For example,
        // two peripherals of the same type plus a thermometer give a one-item list.
        return Observable.create {
            val deviceCategories = BluetoothPeripheral.getSupportedPeripherals().map {
                it.type
            }.filter { it !in IGNORED_TYPES }.distinct()
            it.onNext(deviceCategories)
            it.onComplete()
        }
    }

    override fun pairBleDevice(bleDevice: BluetoothPeripheral): Observable<Result<ConnectionState>> {
        return Observable.create { emitter ->
            if (pairedDevicesSubject.value?.contains(bleDevice) == false && bleDevice.requiresPairing()) {
                if (!emitter.isDisposed) {
                    emitter.onNext(Result.success(ConnectionState.CONNECTING))
                }
                // The subscription is made before pairPeripheral is called, so no callback for
                // this device is missed. Events for other devices are ignored.
                val disposable = peripheralControllerSubject.subscribeBy(onNext = {
                    if (it.device != bleDevice) return@subscribeBy
                    when (it) {
                        is BluetoothPeripheralControllerState.Failed -> {
                            if (!emitter.isDisposed) {
                                val state =
                                    if (it.bluetoothError == BluetoothError.Cancelled) ConnectionState.CANCELLED else ConnectionState.FAILED
                                emitter.onNext(
                                    Result.failure(
                                        BleConnectionError(
                                            state, it.bluetoothError
                                        )
                                    )
                                )
                            }
                        }
                        is BluetoothPeripheralControllerState.PeripheralDiscovered -> {
                            if (!emitter.isDisposed) {
                                emitter.onNext(Result.success(ConnectionState.CONNECTING))
                            }
                        }
                        is BluetoothPeripheralControllerState.Success -> {
                            if (!emitter.isDisposed) {
                                emitter.onNext(Result.success(ConnectionState.CONNECTED))
                            }
                        }
                    }
                }, onError = {})
                // Nothing in this flow calls onComplete, so disposing the returned stream is what
                // disposes this inner subscription.
                emitter.setCancellable { disposable.dispose() }

                // Pairing is followed by a read. A successful read adds the device to the passive
                // set through onSuccess.
                bluetoothController.pairPeripheral(
                    bleDevice, blePairingListener
                )
                bluetoothController.readFromPeripheral(bleDevice, blePairingListener)
            } else {
                // The check is `== false`, so a null set value skips the update. A device that is
                // already present emits CONNECTED without pushing the set again.
                if (pairedDevicesSubject.value?.contains(bleDevice) == false) {
                    pairedDevicesSubject.value?.let { pairedDevices ->
                        setPassiveReadingDevices(
                            pairedDevices.plus(bleDevice)
                        )
                    }
                }

                if (!emitter.isDisposed) {
                    emitter.onNext(Result.success(ConnectionState.CONNECTED))
                }
            }
        }
    }

    override fun unpairBleDevice(bleDevice: BluetoothPeripheral) {
        // Removing a device that is not in the set still pushes the unchanged set to the SDK.
        pairedDevicesSubject.value?.let { pairedDevices ->
            setPassiveReadingDevices(
                pairedDevices.minus(bleDevice)
            )
        }
    }

    ////////////////////////////////////////// Logging /////////////////////////////////////////////

    internal fun logError(error: Throwable) {
        // Used by the current-user subscription in init.
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    ////////////////////////////////////////// BLE Pairing Stuff ///////////////////////////////////

    override fun cancel() {
        // If the controller then reports a Failed callback with a Cancelled error, pairBleDevice
        // surfaces it as CANCELLED.
        bluetoothController.cancel()
    }

    override fun registerLogoutMonitor() {
        // init registers only as an observer. This method is never called from this class.
        LogoutRegistry.registerLogoutMonitor(this)
    }

    override fun registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this)
    }

    override fun terminate() {
        // Ends the session and empties the passive set through endBleSession.
        endBleSession()
    }
}
