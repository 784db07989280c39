package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;
import com.belnovel.mobile.record.Unit;
import com.belnovel.mobile.record.Weight;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * Bluetooth Peripherals Controller for reading A&D body scales
 *
 */
class RxADScaleReadingController extends RxBaseADController {
	protected RxADScaleReadingController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
		super(bluetoothDevice, bluetoothPeripheral);
	}

	/**
	 * This operates the same as BLE weight reading
	 *
	 * @return READ mode
	 */
	@Override
	protected ControllerMode operation() {
		return ControllerMode.READ;
	}

	/**
	 * <p>
	 * Parses the returned byte array from a body scale into a Weight record.
	 *
	 * @param bytes
	 *            Bluetooth LE GATT characteristic bytes
	 * @return the weight record, or null if the weight can't be parsed
	 */
	@Override
	Record parseRecord(byte[] bytes) {
		Weight weight = new Weight(bluetoothPeripheral);

		//Parse the measurement date
		Date dateTime = BLEStandard.DateTime.parse(3, bytes);

		//The A&D scale provides 1 decimal place in the byte array
		BigDecimal weightVal = BLEStandard.Util.readBigDecimalFromCharacteristic(bytes, 34, 1);

		//If unable to parse the value, return null
		if (weightVal == null) {
			BelnovelLog.d("Unable to parse weight");
			return null;
		}

		// The raw value carries one implied decimal, so 725 becomes 72.5.
		weightVal = weightVal.movePointLeft(1);

		// Check for units
		// Bit 0 of the flags byte marks a measurement in pounds
		if ((bytes[0] & 0x01) == 0x01) {
			// Stored weights are always kilograms. For example, 160.0 lb becomes 72.57 kg, which
			// rounds half up to 72.6.
			weight.setWeight(Unit.Weight.Pounds.convert(weightVal, Unit.Weight.Kilograms).setScale(1, BigDecimal.ROUND_HALF_UP));
		} else {
			weight.setWeight(weightVal);
		}

		weight.setTimestamp(dateTime);

		return weight;
	}

	/**
	 * <p>
	 * Actions taken after connecting with an A&D Bluetooth peripheral:<br/>
	 * <ol>
	 * <li>Discovering the services</li>
	 * <li>Writing the current time</li>
	 * <li>Subscribing for indications on the peripheral's measurement
	 * characteristic</li>
	 * </ol>
	 * The first valid record completes the reading and triggers a disconnect.
	 *
	 * @param device
	 *            RxAndroidBLE device that has been created using the target MAC
	 *            Address.
	 * @return An observable emitting the weight record read from the scale
	 */
	@Override
	Observable<Record> prepareRxDevice(final RxBleDevice device) {
		// There is no reading timeout here. The triggerDisconnect call runs when take(1)
		// completes, after the first valid record or when indications end without one. It does not
		// run on error or when disconnectSubject ends the stream first.
		return connectRxGatt(device, false)
				.flatMap(connection -> discoverRxServices(device, connection)
						//write the current time to the scale
						.flatMap(discoverServicesResult -> writeTime(device, connection))
						//start listening for indications on the measurement characteristic
						.flatMap(writeTimeResult -> subscribeForReadings(device, connection)))
				.filter(this::isValidBytes)
				.map(this::parseRecord)
				.filter(this::isValidRecord)
				.take(1)//only the first valid reading is needed
				.doOnComplete(this::triggerDisconnect)
				.takeUntil(disconnectSubject);
	}
}
