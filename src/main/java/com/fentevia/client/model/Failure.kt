/*
 * Failed case of Result wrapping a Throwable: orThrow rethrows it, match routes it to the failure
 * branch, and map, flatMap and filter pass this instance through.
 */
package com.fentevia.client.model

internal data class Failure<T>(val exception: Throwable) : Result<T>() {

    override val orThrow: T
        get() = throw exception

    override val failureOrThrow: Throwable
        get() = exception

    override fun <U> flatMap(f: (T) -> Result<U>) = this as Result<U>

    override fun <U> map(f: (T) -> U) = this as Result<U>

    override fun filter(f: (T) -> Boolean): Result<T> = this

    override fun <U> match(
        success: (T) -> U,
        empty: () -> U,
        failure: (Throwable) -> U
    ): U = failure(exception)

    /**
     * Returns the default and does not expose the stored exception.
     */
    override fun getOrElse(default: T) = default
}
