/*
 * Connects to an A&D blood pressure peripheral, discovers its services, writes the current time,
 * then streams records from the peripheral's measurement characteristic. Incoming bytes pass
 * isValidBytes, are parsed into measurements, and only valid measurements become Records tied to
 * the peripheral. The whole chain ends when disconnectSubject emits. A disconnect with state 19
 * completes the stream normally, while any other error is passed on.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

class RXADBloodPressureReadingController extends RxBloodPressureReadingController {

	RXADBloodPressureReadingController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
		super(bluetoothDevice, bluetoothPeripheral);
		// Set after the super constructor so this value replaces whatever the base class assigned.
		this.numberOfGattConnectRetriesAllowed = 3;
	}

	@Override
	Observable<Record> prepareRxDevice(final RxBleDevice device) {
		// The timeout restarts with each emitted record, so the stream fails with a timeout error
		// if the next record takes longer than the peripheral's interval in seconds.
		return connectRxGatt(device, false)
				.flatMap(connection -> discoverRxServices(device, connection)
						//Set the current time on the device
						.flatMap(discoverServicesResult -> writeTime(device, connection))
						.flatMap((writeTimeResult) -> {
							// The peripheral's characteristic code is read as a 16-bit code and
							// expanded to a full UUID before lookup.
							final UUID uuid = CompatBluetoothUuid.getParcelUUIDfrom16BitCode(bluetoothPeripheral.getCharacteristicUUID()).getUuid();
							return findRxCharacteristic(connection, uuid);
						})
						.flatMap(characteristic -> doRxCharacteristicAction(device, connection, characteristic))
						.filter(RXADBloodPressureReadingController.this::isValidBytes)
						.map(RXADBloodPressureReadingController.this::parseMeasurement)
						.filter(BLEStandard.BloodPressureService.Measurement::isValid)
						.map((measurement) -> measurement.toRecord(bluetoothPeripheral))
						.timeout(bluetoothPeripheral.getReadingTimeoutInterval(), TimeUnit.SECONDS)
						.takeUntil(disconnectSubject)
				)
				.onErrorResumeNext(throwable -> {
					if (throwable instanceof BleDisconnectedException) {
						BleDisconnectedException bleDisconnectedException = (BleDisconnectedException) throwable;
						// Status 19: the peripheral ended the connection, which completes the reading
						if (bleDisconnectedException.state == 19) {
							return Observable.empty();
						}
					}
				// Timeouts and disconnects with any state other than 19 reach the subscriber as
				// errors.
				return Observable.error(throwable);
				});
	}

	/**
	 * Looks up the characteristic with 16-bit code 2A08 on the open connection and writes the
	 * current time to it; prepareRxDevice calls it only after service discovery.
	 */
	Observable<byte[]> writeTime(RxBleDevice device, RxBleConnection connection) {
		return RXADBloodPressureReadingController.this.findRxCharacteristic(connection, CompatBluetoothUuid.getUUIDfrom16BitCode("2A08")).flatMap(
				(characteristic) -> RXADBloodPressureReadingController.this.writeRxCharacteristic(device, connection, characteristic,
						BLEStandard.CurrentTimeService.getCurrentTime()));
	}
}
