/*
 * Bridges Android bonding broadcasts for a BLE device. An instance registered as a receiver
 * forwards each intent, along with the controller, device and gatt it was built with, to
 * BluetoothController.handlePairReceiver. The static asObservable instead builds its own
 * short-lived receiver that starts bonding with createBond. It reports success once the matching
 * device reaches BOND_BONDED, or a PairingFailure error if that device's ACL link drops first.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnovel.mobile.BelnovelMobile;

import j.l.a.f0;
import j.l.a.g0;

import t.e;
import t.k_2;
import t.n.a;

class RxBondReceiver extends BroadcastReceiver {

    private BluetoothController controller;
    private g0 device;
    private f0 gatt;

    public RxBondReceiver(BluetoothController controller, g0 device, f0 gatt) {
        this.controller = controller;
        this.device = device;
        this.gatt = gatt;
    }

    /**
     * If the object from device.a() is already bonded, the device is passed to e.b and no receiver
     * or bond request is made. Otherwise every step happens inside the callback given to e.a.
     */
    static e<g0> asObservable(final g0 device) {
        if (device.a().getBondState() == BluetoothDevice.BOND_BONDED) {
            return e.b(device);
        } else {
            return e.a(new e.a<g0>() {
                @Override
                public void call(final k_2<? super g0> subscriber) {
                    // Skips all setup when subscriber.b() is true, so no receiver is registered
                    // and no bond is requested.
                    if (!subscriber.b()) {
                        final BroadcastReceiver receiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, final Intent intent) {
                                BluetoothDevice pairedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                // Both broadcast actions are system-wide, so intents for other
                                // devices are filtered out by comparing the address with
                                // device.b().
                                if (pairedDevice != null && pairedDevice.getAddress().equals(device.b())) {

                                    switch (intent.getAction()) {
                                        // A disconnect of this device while the receiver is
                                        // registered is treated as a failed pairing.
                                        case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                                            subscriber.onError(new RxBleException(BluetoothPeripheralController.BluetoothError.PairingFailure));
                                            break;
                                        case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                                            // A missing extra falls back to Integer.MIN_VALUE,
                                            // which never equals BOND_BONDED. Intermediate states
                                            // such as BOND_BONDING are ignored the same way, so
                                            // the receiver keeps waiting.
                                            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Integer.MIN_VALUE);
                                            if (bondState == BluetoothDevice.BOND_BONDED) {
                                                subscriber.onNext(device);
                                                subscriber.a();
                                            }
                                    }
                                }
                            }
                        };
                        // The unregistration action is attached before registerReceiver is called.
                        // It uses the same application context as the registration below.
                        subscriber.b(t.u.e.a(new a() {
                            @Override
                            public void call() {
                                BelnovelMobile.getApplicationContext().unregisterReceiver(receiver);
                            }
                        }));

                        final IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
                        BelnovelMobile.getApplicationContext().registerReceiver(
                                receiver,
                                filter
                        );

                        // Bonding is requested only after the receiver is registered, so the
                        // receiver is in place when the bond-state broadcasts arrive.
                        device.a().createBond();
                    }
                }
            });
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        controller.handlePairReceiver(device, gatt, intent.getAction(), intent);
    }
}
