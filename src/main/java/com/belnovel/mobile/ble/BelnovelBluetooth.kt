/*
 * Adapts a BluetoothRequest for coroutine, CompletableFuture, ListenableFuture and RxJava Single
 * callers, all through enqueue, which rejects requests without a session user ID and otherwise
 * passes them to the executor in BelnovelBluetoothInitializer's module, so init must have run.
 */
package com.belnovel.mobile.ble

import androidx.annotation.VisibleForTesting
import com.google.common.util.concurrent.ListenableFuture
import com.belnovel.mobile.Session
import io.reactivex.Single
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import kotlinx.coroutines.guava.asListenableFuture
import kotlinx.coroutines.rx2.rxSingle

@Throws(BelnovelBluetoothException::class)
fun <T: BluetoothResult> BluetoothRequest<T>.asCompletableFuture(): CompletableFuture<T> {
    // The user check runs inside the coroutine, so a missing user fails the returned future
    // instead of throwing from this call.
    return CoroutineScope(BluetoothDispatchers.bluetooth).async { enqueue() }.asCompletableFuture()
}

@Throws(BelnovelBluetoothException::class)
fun <T: BluetoothResult> BluetoothRequest<T>.asListenableFuture(): ListenableFuture<T> {
    return CoroutineScope(BluetoothDispatchers.bluetooth).async { enqueue() }.asListenableFuture()
}

@Throws(BelnovelBluetoothException::class)
fun <T: BluetoothResult> BluetoothRequest<T>.asSingle(): Single<T> {
    return rxSingle { enqueue() }
}

@Throws(BelnovelBluetoothException::class)
suspend fun <T: BluetoothResult>BluetoothRequest<T>.enqueue(): T {
    // Validate user before proceeding with task
    if (!hasValidUser()) throw BelnovelBluetoothException(BluetoothError.NoUser)
    return BelnovelBluetoothInitializer.rxBluetoothModule.requestExecutor.enqueue(this)
}

/**
 * False for a null user, a null ID or an empty ID.
 */
@VisibleForTesting
fun hasValidUser() = Session.getInstance().user?.belnovelUserID?.isNotEmpty() ?: false
