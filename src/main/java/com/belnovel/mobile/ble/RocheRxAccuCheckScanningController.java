/*
 * Runs the inherited scanning connection handling, discards any records it emits, then waits three
 * seconds and completes. Subscribers only ever see completion or an error; an error from the
 * inherited handling skips the wait.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class RocheRxAccuCheckScanningController extends RxBleScanningController {

	@Override
	protected Observable<Record> handleConnection(final RxBleConnection connection) {
		//Wait three seconds after the connection has been handled before completing
		return super.handleConnection(connection).ignoreElements().andThen(Observable.timer(3, TimeUnit.SECONDS).take(1).ignoreElements()).andThen(Observable.empty());
	}

	protected RocheRxAccuCheckScanningController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
		super(bluetoothDevice, bluetoothPeripheral);
	}
}
