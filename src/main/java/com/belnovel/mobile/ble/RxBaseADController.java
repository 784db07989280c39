package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * <p>
 * Base controller for <b>A&D</b> Bluetooth Peripherals
 *
 */
abstract class RxBaseADController extends RxBleController {

	/**
	 * Vendor 128-bit characteristic UUID, parsed with UUID.fromString each time it is used.
	 */
	final static String AD_CUSTOM_CHARACTERISTIC = "233BF001-5A34-1B6D-975C-000D5690ABE4";

	/**
	 * Used to subscribe for indications on the peripheral's Bluetooth GATT characteristic
	 * @param device RxAndroidBLE device
	 * @param connection connection to the device
	 * @return An observable emitting the indicated values
	 */
	Observable<byte[]> subscribeForReadings(final RxBleDevice device, final RxBleConnection connection) {
		// The characteristic UUID is parsed from the peripheral's full string form. The second
		// flatMap flattens the indication observable, so each indicated value is emitted and the
		// stream stays open while indications continue.
		return findRxCharacteristic(connection, CompatBluetoothUuid.getUUIDfromString(bluetoothPeripheral.getCharacteristicUUID()))
				.flatMap(new Function<BluetoothGattCharacteristic, Observable<Observable<byte[]>>>() {
					@Override
					public Observable<Observable<byte[]>> apply(BluetoothGattCharacteristic characteristic) {
						return setupRxIndication(device, connection, characteristic);
					}
				})
				.flatMap(new Function<Observable<byte[]>, Observable<byte[]>>() {
					@Override
					public Observable<byte[]> apply(Observable<byte[]> bytesObservable) {
						//flatten the indication observable into its values
						return bytesObservable;
					}
				});
	}

	/**
	 * Both A&D controllers call this after service discovery and before reading. It writes
	 * BLEStandard.CurrentTimeService.getCurrentTime() to characteristic 2A08.
	 */
	Observable<byte[]> writeTime(final RxBleDevice device, final RxBleConnection connection) {
		return findRxCharacteristic(connection, CompatBluetoothUuid.getUUIDfrom16BitCode("2A08")).flatMap(new Function<BluetoothGattCharacteristic, Observable<byte[]>>() {
			@Override
			public Observable<byte[]> apply(BluetoothGattCharacteristic characteristic1) {
				return writeRxCharacteristic(device, connection, characteristic1,
						BLEStandard.CurrentTimeService.getCurrentTime());
			}
		});
	}

	protected RxBaseADController(RxBleDevice bluetoothDevice,
								 BluetoothPeripheral bluetoothPeripheral) {
		super(bluetoothDevice, bluetoothPeripheral);
	}

}
