/*
 * Turns Bluetooth read and scan events into local broadcasts sent through a LocalBroadcastManager
 * so only this app receives them. Each notify method builds an Intent with one of the action
 * strings below and puts its arguments under the keys defined by PassiveBluetoothReceiver.
 * BluetoothService calls these methods, and a PassiveBluetoothReceiver registered with
 * createIntentFilter turns the intents back into listener calls.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnovel.mobile.Peripheral;
import com.belnovel.mobile.BelnovelMobile;
import com.belnovel.mobile.record.Record;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

class PassiveBluetoothProxy {
    static final String ACTION_READ_FAIL  = "com.belnovel.mobile.bluetooth.read_fail";
    static final String ACTION_READ_SUCCESS  = "com.belnovel.mobile.bluetooth.read_success";
    static final String ACTION_READY_TO_READ  = "com.belnovel.mobile.bluetooth.read_ready";
    static final String ACTION_DISCONNECTED = "com.belnovel.mobile.bluetooth.read_disconnected";
    static final String ACTION_START_SCAN = "com.belnovel.mobile.bluetooth.scan_start";
    static final String ACTION_STOP_SCAN = "com.belnovel.mobile.bluetooth.scan_stop";
    private final LocalBroadcastManager broadcastManager;

    /**
     * The filter holds five of the six actions; ACTION_DISCONNECTED is not added, so a receiver
     * registered with this filter never gets that action.
     */
    static IntentFilter createIntentFilter () {
        IntentFilter ret = new IntentFilter();
        ret.addAction(PassiveBluetoothProxy.ACTION_STOP_SCAN);
        ret.addAction(PassiveBluetoothProxy.ACTION_READY_TO_READ);
        ret.addAction(PassiveBluetoothProxy.ACTION_START_SCAN);
        ret.addAction(PassiveBluetoothProxy.ACTION_READ_SUCCESS);
        ret.addAction(PassiveBluetoothProxy.ACTION_READ_FAIL);

        return ret;
    }

    /**
     * Takes the context from the static accessor on BelnovelMobile instead of from a parameter.
     */
    PassiveBluetoothProxy () {
        broadcastManager = LocalBroadcastManager.getInstance(BelnovelMobile.getApplicationContext());
    }

    PassiveBluetoothProxy (Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    private void sendLocalBroadcast(Intent intent) {
        // The intent is dropped silently when the BelnovelMobile application context or
        // broadcastManager is null.
        if (BelnovelMobile.getApplicationContext() != null && broadcastManager != null) {
            broadcastManager.sendBroadcast(intent);
        }
    }

    /**
     * BluetoothService calls this with null peripheral and device when permissions are missing;
     * those extras are then null and the receiver passes the nulls on.
     */
    void notifyReadFail(Peripheral peripheral, BluetoothDevice device, BluetoothError error) {
        Intent intent = new Intent(ACTION_READ_FAIL);
        intent.putExtra(PassiveBluetoothReceiver.DEVICE_KEY, device);
        intent.putExtra(PassiveBluetoothReceiver.PERIPHERAL_KEY, peripheral);
        intent.putExtra(PassiveBluetoothReceiver.ERROR_KEY, error);
        sendLocalBroadcast(intent);
    }

    void notifyReadSuccess(List<Record> records, Peripheral peripheral, BluetoothDevice device) {
        Intent intent = new Intent(ACTION_READ_SUCCESS);
        intent.putExtra(PassiveBluetoothReceiver.DEVICE_KEY, device);
        // The records are copied into an ArrayList because putExtra needs a Serializable value and
        // List itself is not one.
        intent.putExtra(PassiveBluetoothReceiver.RECORDS_KEY, new ArrayList<>(records));
        intent.putExtra(PassiveBluetoothReceiver.PERIPHERAL_KEY, peripheral);
        sendLocalBroadcast(intent);
    }

   void notifyReadyToRead(Peripheral peripheral, BluetoothDevice device) {
       Intent intent = new Intent(ACTION_READY_TO_READ);
       intent.putExtra(PassiveBluetoothReceiver.DEVICE_KEY, device);
       intent.putExtra(PassiveBluetoothReceiver.PERIPHERAL_KEY, peripheral);
        sendLocalBroadcast(intent);
    }

    /**
     * HashSet is Serializable, so the set is passed directly under PERIPHERALS_KEY.
     */
    void notifyStartScan(HashSet<BluetoothPeripheral> devices) {
        Intent intent = new Intent(ACTION_START_SCAN);
        intent.putExtra(PassiveBluetoothReceiver.PERIPHERALS_KEY, devices);
        sendLocalBroadcast(intent);
    }

    /**
     * Carries no extras, so every value the receiver reads for this action is null.
     */
    void notifyStopScan() {
        Intent intent = new Intent(ACTION_STOP_SCAN);
        sendLocalBroadcast(intent);
    }
}
