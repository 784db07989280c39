/*
 * Wraps Android bonding in a Completable, registering a receiver that reports bond-state and
 * disconnect broadcasts to the emitter.
 */
package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter

import com.belnovel.mobile.BelnovelMobile

import io.reactivex.Completable

fun BluetoothDevice.createRxBond(
    context: Context = BelnovelMobile.getApplicationContext(),
    maxRetryCount: Long = 1
): Completable = if (bondState == BluetoothDevice.BOND_BONDED) {
    Completable.complete()
} else Completable.create { emitter ->
    if (emitter.isDisposed) return@create

    val receiver = RxBondingReceiver(this, emitter)

    with(IntentFilter()) {
        addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        context.registerReceiver(receiver, this)
    }

    createBond()

    // The receiver is unregistered when the emitter completes, errors, or is disposed.
    emitter.setCancellable {
        context.unregisterReceiver(receiver)
    }
}.retry(maxRetryCount)
