/*
 * Produces records from advertisement scan results instead of GATT reads. prepareRxDevice ignores
 * its argument and returns the scan observable built on the scanner from the constructor. That
 * observable keeps the first result isCorrectPeripheral accepts and turns it into a record through
 * the subclass's parseScan.
 */
package com.belnovel.mobile.ble;

import androidx.annotation.NonNull;

import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

abstract class RxAdvertisedReadingController extends RxBleReadingController {
	private final RxBlePeripheralScanner peripheralScanner;

	protected RxAdvertisedReadingController(RxBlePeripheralScanner scanner, RxBleDevice rxBleDevice, BluetoothPeripheral bluetoothPeripheral) {
		super(rxBleDevice, bluetoothPeripheral);
		this.peripheralScanner = scanner;
	}

	protected abstract Record parseScan(PeripheralScanResult scanResult);

	@NonNull
	protected Observable<Record> getScanObservable() {
		// Only the first scan result this controller accepts is used. parseScan must not return
		// null, because RxJava 2 map fails with NullPointerException on null.
		return peripheralScanner
				.scanForDevice(bluetoothDevice, bluetoothPeripheral)
				.filter(this::isCorrectPeripheral)
				.take(1)
				.map(new Function<PeripheralScanResult, Record>() {
					@Override
					public Record apply(PeripheralScanResult scanResult) {
						return parseScan(scanResult);
					}
				});
	}

	@Override
	Observable<Record> prepareRxDevice(RxBleDevice device) {
		return getScanObservable();
	}



	/**
	 * Holds six integer settings for a scale: a manufacturer id, an XOR value, case values for
	 * kilograms, pounds and stones, and a settled bit value, all set only by the constructor.
	 */
	public static class ScaleConfig {
		int manufacturerId;
		int xorValue;
		int kilogramsCase;
		int poundsCase;
		int stonesCase;
		int settledBitValue;

		ScaleConfig(int manufacturerId, int xorValue, int kilogramsCase, int poundsCase, int stonesCase, int settledBitValue) {
			this.manufacturerId = manufacturerId;
			this.xorValue = xorValue;
			this.kilogramsCase = kilogramsCase;
			this.poundsCase = poundsCase;
			this.stonesCase = stonesCase;
			this.settledBitValue = settledBitValue;
		}
	}
}
