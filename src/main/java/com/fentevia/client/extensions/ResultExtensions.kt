package com.fentevia.client.extensions

import com.fentevia.client.model.Result
import io.reactivex.Notification

/**
 * An item is a success and an error a failure. A completion has no result of its own (the
 * callers drop it before mapping); it maps to an empty result.
 */
fun <T> Notification<T>.toResult(): Result<T> = when {
    isOnNext -> Result.success(value as T)
    isOnError -> Result.failure(error!!)
    else -> Result.empty()
}

/**
 * Collapses a result of a result into one: the inner result of a success, else the outer
 * failure or empty.
 */
fun <T> Result<Result<T>>.squash(): Result<T> = flatMap { it }

/**
 * [squash] for a result whose value may itself be a result; any other value stays a success.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("squashAny")
fun squash(result: Result<Any>): Result<Any> = result.flatMap { value ->
    if (value is Result<*>) value as Result<Any> else Result.success(value)
}
