package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import j.l.a.c0;

import t.e;
import t.n.b;

/**
 * (Potentially) The common entry point for bluetooth scanning/reading peripherals.
 * This is a Singleton!
 */
class BluetoothManager {

	private static BluetoothManager instance;
	private c0 client;
	private RxBlePeripheralScanner peripheralScanner;

	/**
	 * Returns a singleton of {@link BluetoothManager}
	 * @param context The application context
	 * @return A singleton of {@link BluetoothManager}
	 */
	public static BluetoothManager getInstance(Context context) {
		// Created lazily on the first call, and the Context from that call is the one given to
		// c0.a. Contexts passed in later calls are ignored.
		if (instance == null) {
			instance = new BluetoothManager(context);
		}

		return instance;
	}

	private BluetoothManager(Context context) {
		client = c0.a(context);
		peripheralScanner = new RxBlePeripheralScanner(client);
	}

	/**
	 * Returns the {@link c0} used by the manager
	 * @return client
	 */
	public c0 getClient() {
		return client;
	}

	/**
	 * Returns the {@link RxBlePeripheralScanner} used by the manager
	 * @return peripheralScanner
	 */
	public RxBlePeripheralScanner getPeripheralScanner() {
		return peripheralScanner;
	}

	/**
	 * Begins the pairing process for the specified {@link BluetoothPeripheral}.
	 * @param peripheral The peripheral to pair with
	 * @param bluetoothDevice The associated {@link BluetoothDevice} from the Bluetooth scan result for the specified {@link BluetoothPeripheral}
	 * @param listener Optional listener for pairing callbacks
	 */
	public void pair(BluetoothPeripheral peripheral, BluetoothDevice bluetoothDevice, BluetoothControllerListener listener) {
		// Every call builds a new controller. pair uses the scanning controller, while read uses
		// the reading controller for the same peripheral.
		BluetoothController controller = BluetoothControllerFactory.makeScanningController(peripheral);
		controller.setBluetoothControllerListener(listener);
		controller.performOperationForPeripheral(peripheral);
	}

	/**
	 * Attempts to read the Health Measurement associated with the specified {@link BluetoothPeripheral}.
	 *
	 * @param peripheral The peripheral to read
	 * @param bluetoothDevice The associated {@link BluetoothDevice} from the Bluetooth scan result of the specified {@link BluetoothPeripheral}
	 * @param listener Optional listener for read callbacks
	 */
	public void read(BluetoothPeripheral peripheral, BluetoothDevice bluetoothDevice, BluetoothControllerListener listener) {
		BluetoothController controller = BluetoothControllerFactory.makeReadingController(peripheral);
		controller.setBluetoothControllerListener(listener);
		controller.performOperationForPeripheral(peripheral);
	}

	/**
	 * Returns the foreground scan stream from the shared peripheralScanner, so all callers use one
	 * client.
	 */
	public e<PeripheralScanResult> scan (BluetoothPeripheral peripheral) {
		return peripheralScanner.scanInForeground(peripheral);
	}

	/**
	 * Rebuilds the scanner as well as replacing the client, so both keep referring to the same c0
	 * instance.
	 */
	void setTestingInstance(c0 client) {
		this.client = client;
		peripheralScanner = new RxBlePeripheralScanner(this.client);
	}

	public interface PeripheralScanListener {
		void onPeripheralFound(BluetoothPeripheral peripheral, BluetoothDevice device, com.polidea.rxandroidble.scan.b scanRecord);
	}

	/**
	 * Scan errors are only logged here; scanListener is called only for results and never hears
	 * about a failure.
	 */
	public void scan (BluetoothPeripheral peripheral, final PeripheralScanListener scanListener) {
		scan(peripheral)
				.d(1)
				.a(new b<PeripheralScanResult>() {
					@Override
					public void call(PeripheralScanResult peripheralScanResult) {
						// The listener receives the peripheral, the device taken from the result,
						// and the raw scan record of the same result.
						scanListener.onPeripheralFound(peripheralScanResult.getPeripheral(), peripheralScanResult.getDevice().a(), peripheralScanResult.getScanRecord());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						Log.e(this.getClass().getCanonicalName(), throwable.getLocalizedMessage(), throwable);
					}
				});
	}


}
