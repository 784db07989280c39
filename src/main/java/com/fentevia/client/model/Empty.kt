/*
 * Empty case of Result: it carries no value, so each accessor either throws or falls back to a
 * default, and the transformations return this same instance.
 */
package com.fentevia.client.model

internal class Empty<T> : Result<T>() {

    override val orThrow: T
        get() = throw Exception("Get or throw called on empty")

    override val failureOrThrow: Throwable
        get() = throw Throwable("getFailureOrThrow called on empty")

    /**
     * The cast works because no T value is stored. Neither map nor flatMap ever calls f.
     */
    override fun <U> flatMap(f: (T) -> Result<U>) = this as Result<U>

    override fun <U> map(f: (T) -> U) = this as Result<U>

    override fun filter(f: (T) -> Boolean): Result<T> = this

    override fun <U> match(
        success: (T) -> U,
        empty: () -> U,
        failure: (Throwable) -> U
    ): U = empty()

    override fun getOrElse(default: T) = default
}
