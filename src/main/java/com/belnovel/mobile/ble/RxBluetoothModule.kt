/*
 * Adapts RxAndroidBle to the suspend-based BluetoothComponent contract by sending each request
 * type down its own path. A scan runs as an Rx Single that is bridged into a cancellable
 * coroutine. Pair and read requests build a controller for the target device and await it. Monitor
 * requests are passed to the background delegate. The foreground and background scanners share one
 * map of last-seen times. A successful pair or read records the device in shared preferences,
 * which the knownDevices getter and the delegate's lambda read back on demand.
 */
package com.belnovel.mobile.ble

import android.content.Context
import android.os.Build
import com.polidea.rxandroidble2.RxBleClient
import com.belnovel.common.BelnovelLog
import io.reactivex.Single
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.NoSuchElementException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The context is used only to build the two background scanners. The client serves both scanning
 * and the per-address device lookups in the pair and read paths.
 */
internal class RxBluetoothModule(context: Context, val client: RxBleClient) : BluetoothComponent {

    /**
     * Rebuilt from the stored entries on every access, so devices added later through
     * addKnownDevice show up in this map. Every stored value must be a non-null Int
     * peripheral ID, or the casts throw while the map is being read.
     */
    override val knownDevices: Map<String, BluetoothPeripheral>
        get() = BLESharedPrefsManager.getKnownDevices().mapValues { entry ->
            entry.value?.let {
                BluetoothPeripheral.getPeripheralForID(
                    it as Int
                )
            } as BluetoothPeripheral
        }
    /**
     * Like knownDevices, this reads shared preferences again on every access rather than caching a
     * snapshot.
     */
    override val backgroundPeripherals: Set<BluetoothPeripheral>
        get() = BLESharedPrefsManager.getPassivePeripherals()

    /**
     * The same mutable instance goes to both RxBlePeripheralScanner and
     * RxBackgroundPeripheralScanner, so an entry written through one scanner is visible to the
     * other.
     */
    private val lastSeenScanTimes: MutableMap<String, Long> = mutableMapOf()

    /**
     * This is created lazily on the first scan request or the first use of
     * backgroundPeripheralScanner, whichever comes first.
     */
    val peripheralScanner: RxBlePeripheralScanner by lazy { RxBlePeripheralScanner(client, lastSeenScanTimes) }

    private val backgroundScanner: BackgroundPeripheralScanner? by lazy {
        // The platform background scanner is built only on API 26 (O) and above. Below that,
        // RxBackgroundPeripheralScanner receives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BackgroundPeripheralScanner(context)
        } else {
            null
        }
    }

    /**
     * Resolving this lazy value forces peripheralScanner and backgroundScanner to be created too,
     * and the same lastSeenScanTimes map is handed over.
     */
    val backgroundPeripheralScanner: RxBackgroundPeripheralScanner by lazy {
        RxBackgroundPeripheralScanner(
            context,
            client,
            peripheralScanner,
            backgroundScanner,
            lastSeenScanTimes
        )
    }

    /**
     * The when below has no else branch, so it compiles only because these four request types
     * cover every BluetoothRequest subtype.
     */
    @ExperimentalCoroutinesApi
    override val requestExecutor: RequestExecutor by lazy {
        object : RequestExecutor {
            @Suppress("CheckResult")
            @Throws(BelnovelBluetoothException::class)
            override suspend fun <T : BluetoothResult> enqueue(request: BluetoothRequest<T>): T {
                return when (request) {
                    is ScanRequest -> {
                        // firstOrError ends the scan at the first emitted match. The three
                        // doOnSubscribe hooks run in order: log, onStart, then the delegate's
                        // scan-start notice. doOnEvent sits before onErrorResumeNext, so
                        // onCompleted receives null on success or the raw throwable, while the
                        // coroutine receives the mapped BelnovelBluetoothException. Both doFinally
                        // hooks run on success, on error and on disposal.
                        suspendCancellableCoroutine<T> { c ->
                            val disposable = peripheralScanner.scanInForeground(request.peripheral)
                                .firstOrError()
                                .map {
                                    // The unchecked cast is accepted because a ScanRequest's
                                    // result type is expected to be BluetoothScanResult.
                                    BluetoothScanResult(
                                        it.peripheral,
                                        it.device.bluetoothDevice,
                                        CompatScanRecord.parseFromBytes(it.scanRecord.bytes)
                                    ) as T
                                }
                                .doOnSubscribe { BelnovelLog.d("ScanRequest for peripheral: ${request.peripheral.peripheralID}") }
                                .doOnSubscribe { request.onStart?.onStart() }
                                .doOnSubscribe { backgroundDelegate.onForegroundScanStart() }
                                .doOnEvent { _, t2 -> request.onCompleted?.onComplete(t2) }
                                .doFinally { backgroundDelegate.onForegroundScanStop() }
                                .onErrorResumeNext { t ->
                                    Single.error<T>(
                                        when (t) {
                                            is BelnovelBluetoothException -> t
                                            is TimeoutException -> BelnovelBluetoothException(
                                                BluetoothError.ConnectionTimeout,
                                                t
                                            )
                                            else -> BelnovelBluetoothException(
                                                BluetoothError.CommunicationFailure,
                                                t
                                            )
                                        }
                                    )
                                }
                                .doFinally { BelnovelLog.d("ScanRequest completed for peripheral: ${request.peripheral.peripheralID}") }
                                .subscribe({ c.resume(it) }, { e -> c.resumeWithException(e) })
                            // Cancelling the awaiting coroutine disposes the subscription.
                            // Disposal stops the scan and still fires the doFinally hooks, so
                            // onForegroundScanStop is reported.
                            c.invokeOnCancellation { if (!disposable.isDisposed) disposable.dispose() }
                        }
                    }
                    is PairRequest -> {
                        // The controller is built before onStart and onRequestStart. If building
                        // it throws, onCompleted gets the mapped error without onStart having run,
                        // and the finally block still calls onRequestComplete.
                        try {
                            BelnovelLog.d("PairRequest started with peripheral ${request.peripheral.peripheralID} and device ${request.device.address}")
                            val controller = BluetoothControllerFactory.makeScanningController(
                                request.peripheral,
                                client.getBleDevice(request.device.address)
                            )
                            request.onStart?.onStart()
                            backgroundDelegate.onRequestStart(request.device.address)
                            // controller.suspend() awaits the pairing. Only after it returns is
                            // the address stored as known, and only then is onCompleted(null)
                            // called, so a completed pair is already visible to knownDevices and
                            // to a following MonitorDeviceRequest.
                            PairResult(
                                request.device,
                                request.peripheral,
                                controller.suspend()
                            ).also {
                                BLESharedPrefsManager.addKnownDevice(
                                    it.device.address,
                                    it.peripheral
                                )
                            }.also {
                                request.onCompleted?.onComplete(null)
                            } as T
                        } catch (t: Throwable) {
                            // A BelnovelBluetoothException passes through unchanged. A
                            // TimeoutException maps to ConnectionTimeout, and any other throwable
                            // becomes CommunicationFailure, so callers only ever see
                            // BelnovelBluetoothException.
                            val thr = when (t) {
                                is BelnovelBluetoothException -> t
                                is TimeoutException -> BelnovelBluetoothException(
                                    BluetoothError.ConnectionTimeout,
                                    t
                                )
                                else -> BelnovelBluetoothException(
                                    BluetoothError.CommunicationFailure,
                                    t
                                )
                            }
                            // The callback and the caller receive the same mapped exception
                            // instance.
                            request.onCompleted?.onComplete(thr)
                            throw thr
                        } finally {
                            // This runs on both success and failure, so every exit reports
                            // completion to the delegate for this address.
                            backgroundDelegate.onRequestComplete(request.device.address)
                            BelnovelLog.d("PairRequest completed with peripheral ${request.peripheral.peripheralID} and device ${request.device.address}")
                        }


                    }
                    is ReadRequest -> {
                        // Follows the same order as the pair path, but uses a reading controller
                        // and produces a ReadResult.
                        try {
                            BelnovelLog.d("ReadRequest started with peripheral ${request.peripheral.peripheralID} and device ${request.device.address}")
                            val controller = BluetoothControllerFactory.makeReadingController(
                                request.peripheral,
                                client.getBleDevice(request.device.address)
                            )
                            request.onStart?.onStart()
                            backgroundDelegate.onRequestStart(request.device.address)
                            ReadResult(
                                request.device,
                                request.peripheral,
                                controller.suspend()
                            ).also {
                                // A successful read also registers the device, so a device that
                                // was only read from still passes the monitor check below.
                                BLESharedPrefsManager.addKnownDevice(
                                    it.device.address,
                                    it.peripheral
                                )
                            }.also {
                                request.onCompleted?.onComplete(null)
                            } as T
                        } catch (t: Throwable) {
                            // The same mapping is used as for pairs: an existing
                            // BelnovelBluetoothException is kept, a TimeoutException becomes
                            // ConnectionTimeout, and anything else becomes CommunicationFailure.
                            val thr = when (t) {
                                is BelnovelBluetoothException -> t
                                is TimeoutException -> BelnovelBluetoothException(
                                    BluetoothError.ConnectionTimeout,
                                    t
                                )
                                else -> BelnovelBluetoothException(
                                    BluetoothError.CommunicationFailure,
                                    t
                                )
                            }
                            request.onCompleted?.onComplete(thr)
                            throw thr
                        } finally {
                            backgroundDelegate.onRequestComplete(request.device.address)
                            BelnovelLog.d("ReadRequest completed with peripheral ${request.peripheral.peripheralID} and device ${request.device.address}")
                        }
                    }
                    is MonitorDeviceRequest -> {
                        // Unlike pair and read, this path opens no connection and touches no
                        // client device. It only checks stored state and forwards the request to
                        // the delegate.
                        BelnovelLog.d("MonitorDeviceRequest started with device ${request.device.address}")
                        // Only BelnovelBluetoothException is caught here. Any other throwable from
                        // onStart or the delegate skips onCompleted and propagates unmapped,
                        // though the finally log still runs.
                        try {
                            request.onStart?.onStart()
                            // Checked against the stored devices before the delegate
                            // is involved, so an unknown address never reaches
                            // onBackgroundMonitorRequest. It is reported as Cancelled.
                            if (!knownDevices.containsKey(request.device.address))
                                throw BelnovelBluetoothException(
                                    BluetoothError.Cancelled,
                                    NoSuchElementException("Device not associated with a BluetoothPeripheral. Please pair or read from the device first")
                                )
                            // The delegate receives the whole request, including its enable flag,
                            // and decides how background monitoring changes.
                            backgroundDelegate.onBackgroundMonitorRequest(request)
                            request.onCompleted?.onComplete(null)
                            // The result just echoes the device and the enable flag from the
                            // request.
                            MonitorDeviceResult(request.device, request.enable) as T
                        } catch (t: BelnovelBluetoothException) {
                            request.onCompleted?.onComplete(t)
                            throw t
                        } finally {
                            BelnovelLog.d("MonitorDeviceRequest completed with device ${request.device.address}")
                        }
                    }
                }
            }
        }
    }

    /**
     * The delegate is given a lambda rather than a map, so each call rebuilds knownDevices from
     * shared preferences and sees devices added after construction. The first access to
     * requestExecutor triggers this lazy chain, which builds the background scanners in turn.
     */
    override val backgroundDelegate: BackgroundBluetoothDelegate by lazy {
        BackgroundBluetoothDelegate(
            backgroundPeripheralScanner,
            { knownDevices }
        )
    }
}
