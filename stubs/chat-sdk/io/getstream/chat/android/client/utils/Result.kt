// Stands in for the Stream Chat Android SDK (not served here): the outcome of a chat call.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

/** Either the data of a successful call or the [ChatError] of a failed one. */
public class Result<T> private constructor(
    private val data: T?,
    private val error: ChatError?,
) {
    public val isSuccess: Boolean get() = error == null
    public val isError: Boolean get() = error != null

    /** The data; throws when the call failed. */
    @Suppress("UNCHECKED_CAST")
    public fun data(): T {
        check(error == null) { "Result is an error: ${error?.message}" }
        return data as T
    }

    /** The error; throws when the call succeeded. */
    public fun error(): ChatError = checkNotNull(error) { "Result is a success" }

    override fun toString(): String = if (isSuccess) "Result.success($data)" else "Result.error($error)"

    public companion object {
        public fun <T> success(data: T): Result<T> = Result(data, null)
        public fun <T> error(error: ChatError): Result<T> = Result(null, error)
    }
}
