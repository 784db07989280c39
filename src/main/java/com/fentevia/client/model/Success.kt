/*
 * Represents a successful Result that carries a non-null value; each accessor and combinator acts
 * on that value.
 */
package com.fentevia.client.model

internal data class Success<out T : Any> constructor(val value: T) : Result<T>() {
  override fun getOrElse(default: @UnsafeVariance T): T = value
  override val orThrow: T get() = value
  /**
   * Asking a success for its failure throws instead of returning a value.
   */
  override val failureOrThrow: Throwable get() = throw Throwable("getFailureOrThrow called on success")

  override fun <U> match(
    success: (T) -> U,
    empty: () -> U,
    failure: (Throwable) -> U,
  ): U = success(value)

  override fun <U> map(f: (T) -> U): Result<U> = Result.from { f(value) }
  override fun <U> flatMap(f: (T) -> Result<U>): Result<U> = f(value)
  /**
   * A rejected value turns this into Result.empty(), not a failure.
   */
  override fun filter(f: (T) -> Boolean): Result<T> = if (f(value)) this else Result.empty()
}
