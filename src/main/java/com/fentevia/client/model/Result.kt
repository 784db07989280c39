package com.fentevia.client.model

import com.apollographql.apollo.api.Response
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.authentication.server.RequestFailed
import io.reactivex.Observable
import java.net.HttpURLConnection

/**
 * The outcome of a load: a value ([Success]), nothing yet or nothing found ([Empty]), or an error
 * ([Failure]). Streams carry failures as values, so subscribers see them in onNext.
 */
sealed class Result<out T> {

    abstract fun getOrElse(default: @UnsafeVariance T): T

    abstract val orThrow: T

    abstract val failureOrThrow: Throwable

    abstract fun <U> match(
        success: (T) -> U,
        empty: () -> U,
        failure: (Throwable) -> U,
    ): U

    /**
     * [match] under the on-named handlers; a loading result is the empty case. Handlers after the
     * first are passed by name only.
     */
    @JvmName("matchOn")
    fun <U> match(
        onSuccess: (T) -> U,
        vararg namedOnly: Unit,
        onLoading: () -> U,
        onError: (Throwable) -> U,
    ): U = match(onSuccess, onLoading, onError)

    abstract fun <U> map(f: (T) -> U): Result<U>

    abstract fun <U> flatMap(f: (T) -> Result<U>): Result<U>

    abstract fun filter(f: (T) -> Boolean): Result<T>

    val isSuccess: Boolean
        get() = this is Success

    val isFail: Boolean
        get() = this is Failure

    val isEmpty: Boolean
        get() = this is Empty

    // The same checks and values in call form; the JVM names keep them apart from the getters.

    @JvmName("getOrThrowValue")
    fun getOrThrow(): T = orThrow

    @JvmName("getFailureOrThrowValue")
    fun getFailureOrThrow(): Throwable = failureOrThrow

    @JvmName("isSuccessResult")
    fun isSuccess(): Boolean = isSuccess

    @JvmName("isFailResult")
    fun isFail(): Boolean = isFail

    @JvmName("isEmptyResult")
    fun isEmpty(): Boolean = isEmpty

    fun bind(success: (T) -> Unit) = bind(success, {}, {})

    fun bind(success: (T) -> Unit, failure: (Throwable) -> Unit) = bind(success, {}, failure)

    fun bind(
        success: (T) -> Unit,
        empty: () -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        match(success, empty, failure)
    }

    /**
     * The on-named handlers: loading, in-progress and null results are the empty case; a failure
     * from a 401 response goes to [onFailureUnauthorized] when given. Handlers after the first are
     * passed by name only.
     */
    @JvmName("bindOn")
    fun bind(
        onSuccess: (T) -> Unit,
        vararg namedOnly: Unit,
        onLoading: () -> Unit = {},
        onInProgress: () -> Unit = {},
        onNull: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onFailureUnauthorized: ((Throwable) -> Unit)? = null,
        onFailure: (Throwable) -> Unit = {},
    ) {
        match(onSuccess, {
            onLoading()
            onInProgress()
            onNull()
        }, { throwable ->
            onError(throwable)
            if (onFailureUnauthorized != null && throwable.isUnauthorized()) {
                onFailureUnauthorized(throwable)
            } else {
                onFailure(throwable)
            }
        })
    }

    /**
     * In-progress, loading, processing and network-wait results are the empty case; [other]
     * takes empty results, and failures when no [failure] handler is given. Handlers after the
     * first are passed by name only.
     */
    @JvmName("bindWith")
    fun bind(
        success: (T) -> Unit,
        vararg namedOnly: Unit,
        inProgress: () -> Unit = {},
        loading: () -> Unit = {},
        onProcessing: () -> Unit = {},
        network: () -> Unit = {},
        other: (() -> Unit)? = null,
        error: (Throwable) -> Unit = {},
        otherError: (Throwable) -> Unit = {},
        block: (Throwable) -> Unit = {},
        failure: ((Throwable) -> Unit)? = null,
    ) {
        match(success, {
            inProgress()
            loading()
            onProcessing()
            network()
            other?.invoke()
        }, { throwable ->
            error(throwable)
            otherError(throwable)
            block(throwable)
            if (failure != null) failure(throwable) else other?.invoke()
        })
    }

    /**
     * Runs [action] once a load has ended (a success or a failure, not an empty result), and
     * returns this result so handlers can follow.
     */
    fun onHasResult(action: () -> Unit): Result<T> {
        if (!isEmpty) action()
        return this
    }

    /**
     * The value of a success, else null.
     */
    fun toOptional(): T? = match({ it }, { null }, { null })

    companion object {

        fun <T> empty(): Result<T> = Empty()

        /**
         * A null value gives an empty result.
         */
        fun <T> success(value: T): Result<T> = if (value == null) Empty() else Success(value)

        fun <T> failure(throwable: Throwable): Result<T> = Failure(throwable)

        fun <T> failure(message: String): Result<T> = Failure(Exception(message))

        /**
         * Runs [f]; what it throws becomes a failure.
         */
        fun <T> from(f: () -> T): Result<T> = try {
            success(f())
        } catch (e: Exception) {
            failure(e)
        }

        fun <T> fromNullable(f: () -> T?): Result<T> = try {
            f()?.let { success(it) } ?: empty()
        } catch (e: Exception) {
            failure(e)
        }

        fun <T> successObserved(value: T): Observable<Result<T>> = Observable.just(success(value))

        fun <T> failureObserved(throwable: Throwable): Observable<Result<T>> = Observable.just(failure(throwable))

        fun <T> failureObserved(message: String): Observable<Result<T>> = Observable.just(failure(message))

        /**
         * A failure of the first wins over one of the second; empty only when neither failed.
         */
        fun <A, B> pairOf(first: Result<A>, second: Result<B>): Result<Pair<A, B>> = when {
            first.isFail -> failure(first.failureOrThrow)
            second.isFail -> failure(second.failureOrThrow)
            first.isEmpty || second.isEmpty -> empty()
            else -> success(first.orThrow to second.orThrow)
        }

        /**
         * A GraphQL response with errors, or without data, is a failure.
         */
        fun <T> fromResponseRequiredData(response: Response<T>, logTag: String): Result<T> {
            val data = response.data
            return when {
                response.hasErrors() -> failure(GraphQLErrors(response.errors.orEmpty()))
                data == null -> failure("$logTag: response without data")
                else -> success(data)
            }
        }
    }
}

private fun Throwable.isUnauthorized(): Boolean =
    this is RequestFailed && statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
