/*
 * Turns the local broadcasts sent by PassiveBluetoothProxy back into calls on a
 * PassiveBluetoothManager.BluetoothListener. onReceive reads every known extra from the intent,
 * then picks one protected hook by action. Each hook forwards to the listener only while the weak
 * reference still holds it, and subclasses can override the hooks to handle events themselves.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnovel.mobile.record.Record;

import androidx.core.content.IntentCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PassiveBluetoothReceiver extends BroadcastReceiver {

    /**
     * These keys are shared with PassiveBluetoothProxy, which writes the extras under them.
     */
    public static final String PERIPHERAL_KEY  = "peripheral";
    public static final String RECORDS_KEY  = "records";
    public static final String ERROR_KEY = "error";
    public static final String DEVICE_KEY = "device";
    public static final String PERIPHERALS_KEY = "peripherals";

    /**
     * A weak reference means the receiver does not keep the listener alive; once the listener is
     * collected, events are dropped. The reference starts out empty, so get() returns null until a
     * listener is set.
     */
    private WeakReference<PassiveBluetoothManager.BluetoothListener> backgroundListener = new WeakReference<PassiveBluetoothManager.BluetoothListener>(null);

    /**
     * Delegating to the proxy keeps the filter and the sent actions defined in one place.
     */
    static IntentFilter getIntentFilter () {
        return PassiveBluetoothProxy.createIntentFilter();
    }

    public PassiveBluetoothReceiver(PassiveBluetoothManager.BluetoothListener backgroundBluetoothListener) {
        setBackgroundBluetoothListener(backgroundBluetoothListener);
    }

    /**
     * For a permissions failure the proxy sends null peripheral and device, so the listener must
     * accept both as null.
     */
    protected void onReadFailed(BluetoothPeripheral peripheral, BluetoothDevice device, BluetoothError error) {
        PassiveBluetoothManager.BluetoothListener safeListener = backgroundListener.get();
        if (safeListener != null) {
            safeListener.onFail(peripheral, device, error);
        }
    }

    protected void onReadyToRead(BluetoothPeripheral peripheral, BluetoothDevice device) {
        PassiveBluetoothManager.BluetoothListener safeListener = backgroundListener.get();
        if (safeListener != null) {
            safeListener.onPeripheralDiscovered(peripheral, device);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            // All extras are read whatever the action, and those the intent lacks come back null.
            // For example, ACTION_STOP_SCAN has none, so all five are null and only onScanStopped
            // runs.
            final BluetoothPeripheral peripheral = (BluetoothPeripheral) intent.getSerializableExtra(PERIPHERAL_KEY);
			// Because of erasure, getClass() on a new HashSet is the raw HashSet class, so the
			// element type is not checked here.
			HashSet<BluetoothPeripheral> peripherals = IntentCompat.getSerializableExtra(intent, PERIPHERALS_KEY, new HashSet<BluetoothPeripheral>().getClass());
            ArrayList<Record> records = IntentCompat.getSerializableExtra(intent, RECORDS_KEY, new ArrayList<Record>().getClass());
            final BluetoothError error = (BluetoothError) intent.getSerializableExtra(ERROR_KEY);
            final BluetoothDevice device = IntentCompat.getParcelableExtra(intent, DEVICE_KEY, BluetoothDevice.class);
            // An action with no case, such as ACTION_DISCONNECTED, falls through without calling
            // anything.
            switch (intent.getAction()) {
                case PassiveBluetoothProxy.ACTION_READ_SUCCESS:
                    onRecordsCaptured(peripheral, device, records);
                    break;

                case PassiveBluetoothProxy.ACTION_READ_FAIL:
                    onReadFailed(peripheral, device, error);
                    break;

                case PassiveBluetoothProxy.ACTION_READY_TO_READ:
                    onReadyToRead(peripheral, device);
                    break;

                case PassiveBluetoothProxy.ACTION_START_SCAN:
                    onScanStarted(peripherals);
                    break;

                case PassiveBluetoothProxy.ACTION_STOP_SCAN:
                    onScanStopped();
                    break;
            }
        }
    }

    protected void onRecordsCaptured(BluetoothPeripheral peripheral, BluetoothDevice device, List<Record> records) {
        PassiveBluetoothManager.BluetoothListener safeListener = backgroundListener.get();
        if (safeListener != null) {
            safeListener.onSuccess(peripheral, device, records);
        }
    }

    protected void onScanStarted(Set<BluetoothPeripheral> peripherals) {
        PassiveBluetoothManager.BluetoothListener safeListener = backgroundListener.get();
        if (safeListener != null) {
            safeListener.onBackgroundScanStart(peripherals);
        }
    }

    protected void onScanStopped() {
        PassiveBluetoothManager.BluetoothListener safeListener = backgroundListener.get();
        if (safeListener != null) {
            safeListener.onBackgroundScanStop();
        }
    }

    /**
     * Passing null leaves an empty reference, which turns off all callbacks.
     */
    public void setBackgroundBluetoothListener(PassiveBluetoothManager.BluetoothListener backgroundBluetoothListener) {
        this.backgroundListener = new WeakReference<PassiveBluetoothManager.BluetoothListener>(backgroundBluetoothListener);
    }
}
