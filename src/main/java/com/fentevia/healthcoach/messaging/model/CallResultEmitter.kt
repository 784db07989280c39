/*
 * Turns a Stream chat SDK call's callback into an Rx emission: each result is pushed to the
 * emitter as the app's Result, unless the subscriber has already disposed.
 */
package com.fentevia.healthcoach.messaging.model

import com.fentevia.client.model.Result
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.utils.Result as ChatResult
import io.reactivex.ObservableEmitter

internal class CallResultEmitter<T>(private val emitter: ObservableEmitter<Result<T>>) :
    Call.Callback<T> {
    override fun onResult(result: ChatResult<T>) {

        // An error's message and cause are both wrapped in a new Throwable.
        if (!emitter.isDisposed)
            emitter.onNext(
                if (result.isSuccess)
                    Result.success(result.data())
                else
                    Result.failure(Throwable(result.error().message, result.error().cause))
            )
    }
}
