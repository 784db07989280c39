package com.belnovel.mobile.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnovel.mobile.record.Record;

import j.p.a.f_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PassiveBluetoothReceiver extends BroadcastReceiver {

    public static final String PERIPHERAL_KEY  = "peripheral";
    public static final String RECORDS_KEY  = "records";
    public static final String ERROR_KEY = "error";
    public static final String PERIPHERALS_KEY = "peripherals";

    /**
     * Holds the listener weakly, so this receiver does not keep it alive. It starts empty, so
     * events that arrive before a listener is set are dropped.
     */
    private WeakReference<PassiveBluetoothManager.BluetoothListener> backgroundListener = new WeakReference<PassiveBluetoothManager.BluetoothListener>(null);

    static IntentFilter getIntentFilter () {
        return PassiveBluetoothProxy.createIntentFilter();
    }

    /**
     * The caller must keep its own strong reference to the listener, or events stop once it is
     * collected.
     */
    public PassiveBluetoothReceiver(PassiveBluetoothManager.BluetoothListener backgroundBluetoothListener) {
        setBackgroundBluetoothListener(backgroundBluetoothListener);
    }

    protected void onReadFailed(BluetoothPeripheral peripheral, BluetoothPeripheralController.BluetoothError error) {
        // Every callback reads the weak reference once and drops the event if the listener is
        // gone.
        PassiveBluetoothManager.BluetoothListener safeListener = backgroundListener.get();
        if (safeListener != null) {
            safeListener.onFail(peripheral, error);
        }
    }

    protected void onReadyToRead(BluetoothPeripheral peripheral) {
        PassiveBluetoothManager.BluetoothListener safeListener = backgroundListener.get();
        if (safeListener != null) {
            safeListener.onPeripheralDiscovered(peripheral);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            // All extras are read up front whatever the action is, so any extra absent from this
            // intent is null.
            final BluetoothPeripheral peripheral = (BluetoothPeripheral) intent.getSerializableExtra(PERIPHERAL_KEY);
			HashSet<BluetoothPeripheral> peripherals = f_2.a(intent, PERIPHERALS_KEY, new HashSet<BluetoothPeripheral>().getClass());
            ArrayList<Record> records = f_2.a(intent, RECORDS_KEY, new ArrayList<Record>().getClass());
            final BluetoothPeripheralController.BluetoothError error = (BluetoothPeripheralController.BluetoothError) intent.getSerializableExtra(ERROR_KEY);
            // Actions not listed here are ignored. The keys used must match those written by
            // PassiveBluetoothProxy.
            switch (intent.getAction()) {
                case PassiveBluetoothProxy.ACTION_READ_SUCCESS:
                    onRecordsCaptured(peripheral, records);
                    break;

                case PassiveBluetoothProxy.ACTION_READ_FAIL:
                    onReadFailed(peripheral, error);
                    break;

                case PassiveBluetoothProxy.ACTION_READY_TO_READ:
                    onReadyToRead(peripheral);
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

    protected void onRecordsCaptured(BluetoothPeripheral peripheral, List<Record> records) {
        PassiveBluetoothManager.BluetoothListener safeListener = backgroundListener.get();
        if (safeListener != null) {
            safeListener.onSuccess(peripheral, records);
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

    public void setBackgroundBluetoothListener(PassiveBluetoothManager.BluetoothListener backgroundBluetoothListener) {
        // Replaces the reference rather than adding a listener, so only one listener receives
        // events. Passing null stops delivery.
        this.backgroundListener = new WeakReference<PassiveBluetoothManager.BluetoothListener>(backgroundBluetoothListener);
    }
}
