package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanRecord;

import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * (Potentially) The common entry point for bluetooth scanning/reading peripherals.
 * This is a Singleton!
 */
class BluetoothManager {

	private static BluetoothManager instance;
	private RxBleClient client;
	private RxBlePeripheralScanner peripheralScanner;

	/**
	 * Returns a singleton of {@link BluetoothManager}
	 * @param context The application context
	 * @return A singleton of {@link BluetoothManager}
	 */
	public static BluetoothManager getInstance(Context context) {
		// Created lazily on the first call, and the Context from that call is the one given to
		// RxBleClient.create. Contexts passed in later calls are ignored.
		if (instance == null) {
			instance = new BluetoothManager(context);
		}

		return instance;
	}

	private BluetoothManager(Context context) {
		client = RxBleClient.create(context);
		peripheralScanner = new RxBlePeripheralScanner(client, new ConcurrentHashMap<String, Long>());
	}

	/**
	 * Returns the {@link RxBleClient} used by the manager
	 * @return client
	 */
	public RxBleClient getClient() {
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
		BluetoothController controller = BluetoothControllerFactory.makeScanningController(peripheral, client.getBleDevice(bluetoothDevice.getAddress()));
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
		BluetoothController controller = BluetoothControllerFactory.makeReadingController(peripheral, client.getBleDevice(bluetoothDevice.getAddress()));
		controller.setBluetoothControllerListener(listener);
		controller.performOperationForPeripheral(peripheral);
	}

	/**
	 * Returns the foreground scan stream from the shared peripheralScanner, so all callers use one
	 * client.
	 */
	public Observable<PeripheralScanResult> scan (BluetoothPeripheral peripheral) {
		return peripheralScanner.scanInForeground(peripheral);
	}

	/**
	 * Rebuilds the scanner as well as replacing the client, so both keep referring to the same RxBleClient
	 * instance.
	 */
	void setTestingInstance(RxBleClient client) {
		this.client = client;
		peripheralScanner = new RxBlePeripheralScanner(this.client, new ConcurrentHashMap<String, Long>());
	}

	public interface PeripheralScanListener {
		void onPeripheralFound(BluetoothPeripheral peripheral, BluetoothDevice device, ScanRecord scanRecord);
	}

	/**
	 * Scan errors are only logged here; scanListener is called only for results and never hears
	 * about a failure.
	 */
	public Disposable scan (BluetoothPeripheral peripheral, final PeripheralScanListener scanListener) {
		return scan(peripheral)
				.take(1)
				.subscribe(new Consumer<PeripheralScanResult>() {
					@Override
					public void accept(PeripheralScanResult peripheralScanResult) {
						// The listener receives the peripheral, the device taken from the result,
						// and the raw scan record of the same result.
						scanListener.onPeripheralFound(peripheralScanResult.getPeripheral(), peripheralScanResult.getDevice().getBluetoothDevice(), peripheralScanResult.getScanRecord());
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						Log.e(this.getClass().getCanonicalName(), throwable.getLocalizedMessage(), throwable);
					}
				});
	}


}
