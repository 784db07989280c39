/*
 * Runs an Android service that scans in the background for the peripherals handed to it in start
 * intents, and starts one reading controller per peripheral ID for each scan result. Controller
 * results are submitted to the Session and rebroadcast through PassiveBluetoothProxy, after which
 * the controller is dropped so a later scan result can read that peripheral again. A receiver for
 * adapter state changes stops the scan when Bluetooth turns off and restarts it when Bluetooth
 * turns back on. Removing the app's task schedules a restart of the service with the current
 * peripheral set.
 */
package com.belnovel.mobile.ble;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.belnovel.mobile.Session;
import com.belnovel.mobile.BelnovelMobile;
import com.belnovel.mobile.record.Record;

import androidx.core.content.IntentCompat;

import com.belnovel.common.BelnovelLog;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BluetoothService extends Service {
	private Disposable scanningSubscription;

	/**
	 * Peripherals to scan for; handleIntentPeripherals replaces the whole set, and onTaskRemoved
	 * sends it along in the restart intent.
	 */
	private final HashSet<BluetoothPeripheral> peripherals = new HashSet<>();
	/**
	 * Controllers with a read in flight, keyed by peripheral ID; there is at most one entry per
	 * ID, added in processScanResult and removed by the listener on success or failure.
	 */
	private final Map<Integer, BluetoothController> bluetoothControllers = new ConcurrentHashMap<>();

	/**
	 * Set true when the scan subscription starts; stopScan does nothing while it is false.
	 */
	private boolean scanning = false;
	private RxBlePeripheralScanner bluetoothScanner;
	private PassiveBluetoothProxy proxy;
	
	private final BroadcastReceiver bluetoothBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
				// A missing state extra yields -1, which matches neither branch, and so do the
				// turning-on and turning-off states, so those broadcasts are ignored.
				if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
					stopScan();
				} else if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
					startScanning();
				}
			}
		}
	};

	private BluetoothControllerListener BLUETOOTH_LISTENER = new BluetoothControllerListener() {
		@Override
		public void onPeripheralFound(BluetoothController controller, BluetoothDevice device) {
			BelnovelLog.i("Peripheral " + controller.bluetoothPeripheral.getPeripheralID() + " is ready to read in the background");
			proxy.notifyReadyToRead(controller.bluetoothPeripheral, device);
		}

		@Override
		public void onSuccess(BluetoothController controller, List<Record> records) {
			BelnovelLog.d("Received records from Peripheral " + controller.bluetoothPeripheral.getPeripheralID());
            Session.getInstance().submitRecords(records);
            proxy.notifyReadSuccess(records, controller.bluetoothPeripheral, controller.bluetoothDevice.getBluetoothDevice());
            // Removing the controller last lets the next scan result for this peripheral start a
            // new read.
            removePeripheralController(controller);
		}

		@Override
		public void onFail(BluetoothController controller, BluetoothError error) {
			BelnovelLog.d("Reading failed for peripheral " + controller.bluetoothPeripheral.getPeripheralID() + ": " + error.getMessage());
			proxy.notifyReadFail(controller.bluetoothPeripheral, controller.bluetoothDevice.getBluetoothDevice(), error);
			removePeripheralController(controller);
		}
	};

	@TargetApi(23)
	private boolean checkBluetoothPermissions () {
		//NOTE: runtime permissions are only checked on Marshmallow and up
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			// On Marshmallow and later all three permissions must be granted; below that they are
			// granted at install time, so true is returned.
			return checkSelfPermission("android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED &&
					checkSelfPermission("android.permission.BLUETOOTH_ADMIN") == PackageManager.PERMISSION_GRANTED &&
					checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
		} else {
			return true;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}

	private void cleanup() {
		stopScan();

		synchronized (bluetoothControllers) {
			for (BluetoothController controller : bluetoothControllers.values()) {
				controller.cancelOperation();
			}
			bluetoothControllers.clear();
		}

		// The receiver is registered in onCreate, and Android throws IllegalArgumentException when
		// unregistering a receiver that is not registered, so cleanup must run only once per
		// creation, as it does from onDestroy.
		unregisterReceiver(bluetoothBroadcastReceiver);
	}

	private void processScanResult(PeripheralScanResult peripheralScanResult) {
		BelnovelLog.d("Processing scan result");
		BelnovelLog.d("Found peripheral " + peripheralScanResult.getPeripheral().getPeripheralID() + " from bluetooth scan result");

		// The controller is made before the lock is taken and is simply discarded when a
		// controller for this peripheral ID already exists.
		BluetoothController controller = BluetoothControllerFactory.makeReadingController(peripheralScanResult.getPeripheral());

		synchronized (bluetoothControllers) {
			// The check and the put run under one lock, so two results for the same peripheral
			// cannot both start a read; for example, two results for ID 7 arriving together yield
			// a single controller under key 7.
			if (! bluetoothControllers.containsKey(peripheralScanResult.getPeripheral().getPeripheralID())) {
				BelnovelLog.d("Created bluetooth Controller for " + peripheralScanResult.getDevice().getMacAddress());
				bluetoothControllers.put(peripheralScanResult.getPeripheral().getPeripheralID(), controller);
				controller.setBluetoothControllerListener(BLUETOOTH_LISTENER);
				controller.performOperationForScanResult(peripheralScanResult);
			}
		}
	}

	private void removePeripheralController(BluetoothController controller) {
		// The ID is boxed to an Integer so that this removes the entry keyed by that ID.
		bluetoothControllers.remove(Integer.valueOf(controller.getBluetoothPeripheral().getPeripheralID()));
	}

	@Override
	public void onCreate() {
		// The SDK is initialized first because the service can be started on its own, for example
		// by the restart alarm from onTaskRemoved. BluetoothManager is a singleton, so this
		// scanner is shared with foreground scans.
		BelnovelMobile.getInstance().initialize(getApplicationContext());

		bluetoothScanner = BluetoothManager.getInstance(this).getPeripheralScanner();
		proxy = new PassiveBluetoothProxy(getApplicationContext());

		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		registerReceiver(bluetoothBroadcastReceiver, filter);
	}

	@Override
	public void onDestroy() {
		BelnovelLog.d("BelnovelBluetoothService onDestroy()");
		cleanup();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		BelnovelLog.d("BluetoothService onStartCommand");
		// START_STICKY lets the system recreate the service with a null intent, so that case only
		// logs and keeps the current state.
		if (intent != null) {
			handleIntentPeripherals(intent);

			// When the intent carries a notification extra, the service is promoted to the
			// foreground; a missing id extra yields -1.
			if (intent.hasExtra("serviceNotification")) {//FOREGROUND SERVICE
				startForeground(intent.getIntExtra("serviceNotificationId", -1), (Notification) intent.getParcelableExtra("serviceNotification"));
			}
		} else {
			BelnovelLog.w("BluetoothService was passed a null intent... ignoring...");
		}

		return Service.START_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		// Restart the service one second after the task is removed
		Intent restartServiceIntent = new Intent(this, BluetoothService.class);
		// The current peripheral set rides along so that onStartCommand in the restarted service
		// resumes scanning for the same devices.
		restartServiceIntent.putExtra("peripherals", peripherals);
		PendingIntent restartServicePendingIntent = PendingIntent.getService(this, 0, restartServiceIntent,
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
		AlarmManager alarmService = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP with now plus 1000 ms fires about one second later and can wake the device to
		// do so.
		alarmService.set(
				AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + 1000L,
				restartServicePendingIntent);
	}

	public void handleIntentPeripherals(Intent intent) {
		HashSet<BluetoothPeripheral> devices = IntentCompat.getSerializableExtra(intent, "peripherals", peripherals.getClass());

		// The set is cleared before the null check, so an intent without peripherals leaves none
		// to scan for.
		peripherals.clear();

		if (devices == null || devices.isEmpty()) {
			BelnovelLog.d("Peripherals are either null or empty. Stopping scan...");
			stopScan();
		} else {
			peripherals.addAll(devices);
			BelnovelLog.d("Starting scan...");
			startScanning();
		}
	}

    public void startScanning() {
	    // Any earlier subscription is disposed first, so only one scan runs at a time.
	    stopScan();
		if (checkBluetoothPermissions()) {
		    try {
			    // The scan runs on the io scheduler, and each result goes to processScanResult.
			    // Errors are only logged, which ends the scan without a retry.
			    scanningSubscription = bluetoothScanner.scanInBackground(peripherals)
					    .subscribeOn(Schedulers.io())
					    .doOnSubscribe(new Consumer<Disposable>() {
						    @Override
						    public void accept(Disposable disposable) {
							    scanning = true;
							    proxy.notifyStartScan(peripherals);
							    BelnovelLog.d("Scanning for peripherals!");
						    }
					    })
					    .doFinally(new Action() {
						    @Override
						    public void run() {
							    // doFinally runs on completion, error or disposal, so listeners
							    // hear of every scan stop, including one caused by stopScan.
							    proxy.notifyStopScan();
						    }
					    })
					    .subscribe(new Consumer<PeripheralScanResult>() {
						    @Override
						    public void accept(PeripheralScanResult peripheralScanResult) {
							    processScanResult(peripheralScanResult);
						    }
					    }, new Consumer<Throwable>() {
						    @Override
						    public void accept(Throwable throwable) {
							    BelnovelLog.e(throwable.getMessage());
						    }
					    });
		    } catch (Exception e) {
		        BelnovelLog.e(e);
            }
		} else {
			BelnovelLog.d("Bluetooth Permissions required!");
			// The failure is broadcast with no peripheral or device, so receivers get null for
			// both.
			proxy.notifyReadFail(null, null, BluetoothError.InvalidPermissions);
		}
    }

    public void stopScan() {
        // Without permissions, or before any scan has started, the subscription is left as it is.
        if (checkBluetoothPermissions() && scanning) {
            BelnovelLog.d("Stopping BLE Scan");
	        if (scanningSubscription != null) {
		        if (! scanningSubscription.isDisposed()) {
			        scanningSubscription.dispose();
		        }
		        scanningSubscription = null;
	        }
        }
    }


}
