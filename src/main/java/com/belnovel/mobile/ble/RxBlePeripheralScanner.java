/*
 * Wraps an RxBleClient to turn Bluetooth adapter state into ScanState values and to scan for known
 * peripherals. observeScanState supplies a state stream that never completes. scanInForeground,
 * scanInBackground and scanForDevice each switchMap on that stream, so every state change cancels
 * the running scan and starts a new scan or an error. Scan results are matched back to
 * BluetoothPeripheral entries through PeripheralScanHelper. Foreground scans write each device's
 * latest scan time into the map passed to the constructor, which the caller holds as well.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.belnovel.common.BelnovelLog;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RxBlePeripheralScanner {

    enum ScanState {
        BLUETOOTH_NOT_AVAILABLE,
        LOCATION_PERMISSIONS_NEEDED,
        BLUETOOTH_OFF,
        LOCATION_OFF,
        READY_TO_SCAN
    }

    /**
     * Background scans use the balanced mode and foreground scans use low latency; both report
     * every matching advertisement, not only the first.
     */
    private static final ScanSettings backgroundScanSettings = new ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build();

    private static final ScanSettings foregroundScanSettings = new ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build();

    private final RxBleClient client;
    /**
     * Keyed by MAC address; values are PeripheralScanResult scan times written in
     * scanInForeground.
     */
    private final Map<String, Long> lastSeenTimes;

    RxBlePeripheralScanner(RxBleClient client, Map<String, Long> lastSeenTimes) {
        this.client = client;
        this.lastSeenTimes = lastSeenTimes;
    }

    Observable<ScanState> observeScanState() {
        // startWith emits the current state at once, so subscribers get a value before any change.
        // distinctUntilChanged drops repeats, so the switchMaps downstream restart a scan only on
        // a real change.
        return client.observeStateChanges()
                .mergeWith(Observable.never())  // keeps the state stream from completing
                .startWith(client.getState())
                .distinctUntilChanged()
                .map(new BleScanStateMapper());
    }

    Observable<PeripheralScanResult> createScanObservable(Collection<BluetoothPeripheral> peripherals) {
        // This overload sets only the balanced mode and leaves the callback type at the builder's
        // default.
        return createScanObservable(new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build(), peripherals);
    }

    Observable<PeripheralScanResult> createScanObservable(ScanSettings scanSettings, Collection<BluetoothPeripheral> peripherals) {
        List<ScanFilter> scanFilters = PeripheralScanHelper.createFilters(peripherals);
        // mapToPeripheralResult runs twice per scan result: once to drop results that match no
        // peripheral (null), and once to produce the value.
        return client.scanBleDevices(scanSettings, scanFilters.toArray(new ScanFilter[0]))
                .filter(scanResult -> PeripheralScanHelper.mapToPeripheralResult(scanResult, peripherals) != null)
                .map(scanResult -> PeripheralScanHelper.mapToPeripheralResult(scanResult, peripherals))
                .doOnNext(scanResult -> {
                    BelnovelLog.i("Processed Scan result for peripheral");
                    BelnovelLog.d(scanResult.toString());
                });
    }

    Observable<PeripheralScanResult> scanInForeground(BluetoothPeripheral peripheral) {
        // Any state other than READY_TO_SCAN ends the whole stream with an error, unlike
        // scanInBackground.
        return observeScanState().switchMap(scanState -> {
                    if (scanState == ScanState.READY_TO_SCAN) {
                        return createScanObservable(foregroundScanSettings, Collections.singleton(peripheral));
                    } else {
                        return Observable.error(new BluetoothStateException(scanState));
                    }
                })
                .doOnNext(scanResult -> {
                    lastSeenTimes.put(scanResult.getDevice().getMacAddress(), scanResult.getScanTime());
                })
                .timeout(peripheral.getConnectionTimeoutInterval().intValue(), TimeUnit.SECONDS);
    }

    Observable<PeripheralScanResult> scanInBackground(Collection<BluetoothPeripheral> bluetoothPeripherals) {
        // Only BLUETOOTH_NOT_AVAILABLE fails. Bluetooth-off and location states switch to never,
        // so scanning resumes by itself once the state returns to READY_TO_SCAN.
        return observeScanState().switchMap(scanState -> {
                    switch (scanState) {
                        case READY_TO_SCAN:
                            return createScanObservable(backgroundScanSettings, bluetoothPeripherals);
                        case BLUETOOTH_NOT_AVAILABLE:
                            return Observable.error(new BluetoothStateException(scanState));
                        default:
                            return Observable.never();
                    }
                });
    }

    Observable<PeripheralScanResult> scanForDevice(RxBleDevice rxBleDevice, BluetoothPeripheral peripheral) {
        // The filter matches only this device's MAC address, and each result is wrapped with the
        // given peripheral without being matched through PeripheralScanHelper.
        ScanFilter filter = new ScanFilter.Builder().setDeviceAddress(rxBleDevice.getMacAddress()).build();
        return observeScanState().switchMap(scanState -> {
            switch (scanState) {
                case READY_TO_SCAN:
                    return client.scanBleDevices(foregroundScanSettings, filter);
                case LOCATION_OFF:
                case LOCATION_PERMISSIONS_NEEDED:
                    return Observable.error(new BelnovelBluetoothException(BluetoothError.InvalidPermissions));
                case BLUETOOTH_OFF:
                case BLUETOOTH_NOT_AVAILABLE:
                    return Observable.error(new BelnovelBluetoothException(BluetoothError.BluetoothTurnedOff));
            }
            // Every enum value returns above; this line is here because Java does not treat a
            // switch on an enum as exhaustive.
            return client.scanBleDevices(foregroundScanSettings, filter);
        })
                .map(scanResult -> new PeripheralScanResult(peripheral, scanResult.getBleDevice(), scanResult.getScanRecord(), scanResult.getCallbackType(), scanResult.getTimestampNanos()))
                .doOnNext(scanResult -> {
                    BelnovelLog.i("Processed Scan result for peripheral");
                    BelnovelLog.d(scanResult.toString());
                });
    }
}
