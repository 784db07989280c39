package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

import java.util.UUID;

/**
 *
 * Bluetooth Peripherals Controller for scanning A&D peripherals: writes the time, checks and reads the reading buffer, then clears it
 */
class RxADScanningController extends RxBaseADController {

	/**
	 * Raw command bytes, written verbatim to AD_CUSTOM_CHARACTERISTIC.
	 */
	private static final byte[] CHECK_BUFFER_COMMAND = {0x02, 0x00, (byte)0xD6};
	private static final byte[] DELETE_BUFFER_COMMAND = {0x03, 0x01, (byte)0xA6, 0x00};

	protected RxADScanningController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
		super(bluetoothDevice, bluetoothPeripheral);
	}

	/**
	 * This operates the same as BLE scanning controller
	 * @return SCAN mode
	 */
	@Override
	protected ControllerMode operation() {
		return ControllerMode.SCAN;
	}

	/**
	 * Writes CHECK_BUFFER_COMMAND and emits the write result.
	 */
	Observable<byte[]> checkReadingBuffer(final RxBleDevice device, final RxBleConnection connection) {
		return findRxCharacteristic(connection, UUID.fromString(AD_CUSTOM_CHARACTERISTIC))
				.flatMap(bluetoothGattCharacteristic -> RxADScanningController.this.writeRxCharacteristic(device, connection, bluetoothGattCharacteristic, CHECK_BUFFER_COMMAND));
	}

	Observable<byte[]> clearBuffer(final RxBleDevice device, final RxBleConnection connection) {
		return findRxCharacteristic(connection, UUID.fromString(AD_CUSTOM_CHARACTERISTIC))
				.flatMap(characteristic -> RxADScanningController.this.writeRxCharacteristic(device, connection, characteristic, DELETE_BUFFER_COMMAND));
	}

	@Override
	Observable<Record> prepareRxDevice(final RxBleDevice device) {
		// Bonding finishes before discovery, and every later step starts only after the previous
		// one emits. Clearing must stay after reading, or stored readings are lost unread. The
		// read bytes are never parsed. take(1) stops after the first clear result, and nothing is
		// emitted, so the stream only completes or errors.
		return connectRxGatt(device, false)
				.flatMap(
						connection -> RxADScanningController.this.createRxBond()
								.andThen(discoverRxServices(device, connection))
								//Set the current time on the device
								.flatMap((discoverServicesResult) -> RxADScanningController.this.writeTime(device, connection))
								//check, read and clear the A&D reading buffer
								.flatMap((scaleWriteResults) -> RxADScanningController.this.checkReadingBuffer(device, connection))
								.flatMap((scaleWriteResults) -> RxADScanningController.this.readCustomService(device, connection))
								.flatMap((scaleWriteResults) -> RxADScanningController.this.clearBuffer(device, connection)))
				.take(1)
				.flatMap(scaleWriteResults -> Observable.<Record>empty())
				.takeUntil(disconnectSubject);
	}

	/**
	 * Reads the custom characteristic, and the result is passed on only to trigger clearBuffer.
	 */
	Observable<byte[]> readCustomService(final RxBleDevice device, final RxBleConnection connection) {
		return findRxCharacteristic(connection, UUID.fromString(AD_CUSTOM_CHARACTERISTIC))
				.flatMap(bluetoothGattCharacteristic -> RxADScanningController.this.readRxCharacteristic(device, connection, bluetoothGattCharacteristic));
	}

	/**
	 * Scanning does not produce records.
	 *
	 * @param bytes Bluetooth GATT characteristic bytes
	 * @return always null
	 */
	@Override
	Record parseRecord(byte[] bytes) {
		return null;
	}
}
