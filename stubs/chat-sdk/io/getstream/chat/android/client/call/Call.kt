// Stands in for the Stream Chat Android SDK (not served here): a chat request run now or in the background.
package io.getstream.chat.android.client.call

import io.getstream.chat.android.client.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

/** A request: [execute] runs it on the calling thread; [enqueue] runs it in the background and answers on the main thread. */
public interface Call<T> {
    public fun execute(): Result<T>
    public fun enqueue(callback: Callback<T>)
    /** Runs the request and ignores its result. */
    public fun enqueue() { enqueue(Callback { }) }
    /** A cancelled call delivers no result. */
    public fun cancel()

    public fun interface Callback<T> {
        public fun onResult(result: Result<T>)
    }
}

/** Runs the call off the main thread and returns its result; cancelling the coroutine interrupts the request. */
public suspend fun <T> Call<T>.await(): Result<T> = runInterruptible(Dispatchers.IO) { execute() }
