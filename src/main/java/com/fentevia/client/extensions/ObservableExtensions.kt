/*
 * Extension functions that connect RxJava streams with the app's Result type, whose items are
 * success, failure or empty. Most helpers map or flatten success values and pass failure and empty
 * items through as Results. The switch and commute helpers turn each inner observable into Result
 * items with materialize and drop its completion. Other helpers observe on the Android main thread
 * or run side effects on failures and stream errors.
 */
package com.fentevia.client.extensions

import androidx.core.util.Consumer
import com.google.common.base.Optional
import com.fentevia.client.model.Result
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables

// RxJava <-> Result

typealias FailureThrowable = Throwable

// Emits until the first non-empty result and skips the empty ones.
fun <T> Observable<Result<T>>.observeOnce(): Observable<Result<T>> = takeUntil {
    // takeUntil emits the matching item before completing, so subscribers get at most one Result,
    // a success or a failure, and never an empty one.
    it.isEmpty().not()
}.filter {
    it.isEmpty().not()
}

typealias ResultPair<TFirst, TSecond> = Pair<Result<TFirst>, Result<TSecond>>

/**
 * Both sides must be non-empty, so a pair of a failure and an empty is filtered out and does not
 * end the stream.
 */
fun <TFirst, TSecond> Observable<ResultPair<TFirst, TSecond>>.observeOncePair(): Observable<ResultPair<TFirst, TSecond>> =
    takeUntil {
        it.first.isEmpty().not() && it.second.isEmpty().not()
    }.filter {
        it.first.isEmpty().not() && it.second.isEmpty().not()
    }

/**
 * RxJava 2 rejects null items from map, so each value is wrapped in an Optional, absent ones are
 * filtered out, and the present ones are unwrapped.
 */
inline fun <T, U> Observable<T>.mapNotNull(crossinline transform: (T) -> U?): Observable<U> = map {
    Optional.fromNullable(transform(it))
}.filter(Optional<U>::isPresent).map {
    it.get()
}

inline fun <T, U> Observable<Result<T>>.mapResult(crossinline transform: (T) -> U): Observable<Result<U>> = map {
    it.map { transform(it) }
}

inline fun <T, U> Single<Result<T>>.mapResult(crossinline transform: (T) -> U): Single<Result<U>> = map {
    it.map { transform(it) }
}

/**
 * switchMap disposes the previous inner observable whenever a new Result arrives, so only the
 * latest success's stream keeps emitting.
 */
inline fun <T, U> Observable<Result<T>>.switchMapResult(crossinline transform: (T) -> Observable<U>): Observable<Result<U>> =
    switchMap {
        it.match(
            success = {
                transform(it)
                    .materialize()
                    .filter { !it.isOnComplete }
                    .map(Notification<U>::toResult)
            },
            failure = {
                Observable.just(Result.failure(it))
            },
            empty = {
                Observable.just(Result.empty<U>())
            }
        )
    }

/**
 * switchMapResult wraps each Result<U> from transform in another Result, and the map below
 * collapses that back to a single level.
 */
inline fun <T, U> Observable<Result<T>>.switchMapObservableResult(crossinline transform: (T) -> Observable<Result<U>>): Observable<Result<U>> =
    switchMapResult {
        transform(it)
    }.map {
        // Flatten the nested result
        it.flatMap { it }
    }

// ReactiveX Threading
fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.observeOnMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.observeChangesOnMainThread(): Observable<T> =
    this.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

// Miscellaneous Functional

/**
 * This extension method is like [Result.flatMap] and allows you to map a success value to a Result
 * to avoid resolving the dreaded "result of result" problem.
 */
inline fun <T, U> Observable<Result<T>>.resultFlatMap(crossinline transform: (T) -> Result<U>): Observable<Result<U>> = map {
    it.flatMap { transform(it) }
}

/**
 * Works like switchMapObservableResult, but commuteResult uses flatMap, so earlier inner streams
 * are not cancelled; squash collapses each nested Result.
 */
inline fun <T, U> Observable<Result<T>>.flatMapObservableResult(crossinline transform: (T) -> Observable<Result<U>>): Observable<Result<U>> =
    mapResult {
        transform(it)
    }.commuteResult().map {
        it.squash()
    }

/**
 * The concurrent counterpart of switchMapResult: inner observables from earlier successes keep
 * emitting alongside newer ones.
 */
inline fun <T, U> Observable<Result<T>>.flatMapResult(crossinline transform: (T) -> Observable<U>): Observable<Result<U>> =
    map {
        it.map { transform(it) }
    }.commuteResult()

/**
 * combineLatest emits only after both sources have produced an item. The branches are checked in
 * order: (failure A, failure B) gives failure A, (empty, failure) gives failure, and (success,
 * empty) gives empty.
 */
fun <T1, T2, R> Observables.combineLatestResults(
    source1: Observable<Result<T1>>,
    source2: Observable<Result<T2>>,
    combineFunction: (T1, T2) -> R,
): Observable<Result<R>> = Observable.combineLatest(
    source1,
    source2,
    BiFunction<Result<T1>, Result<T2>, Result<R>> { result1, result2 ->
        when {
            result1.isFail() -> Result.failure(result1.getFailureOrThrow())

            result2.isFail() -> Result.failure(result2.getFailureOrThrow())

            result1.isEmpty() || result2.isEmpty() -> Result.empty()

            else -> Result.success(
                combineFunction(
                    result1.getOrThrow(),
                    result2.getOrThrow()
                )
            )
        }
    }
)

fun <T> Observable<Result<Observable<T>>>.commuteResult(): Observable<Result<T>> =
    flatMap {
        // Uses flatMap, so inner observables from earlier emissions keep running and their items
        // can interleave. switchMapResult cancels the previous one instead. materialize turns an
        // inner error into an item, so it doesn't terminate the outer stream; the inner completion
        // is dropped, as it ends only that inner stream and carries no result.
        it.match(
            success = {
                it.materialize()
                    .filter { !it.isOnComplete }
                    .map(Notification<T>::toResult)
            },
            empty = {
                Observable.just(Result.empty<T>())
            },
            failure = {
                Observable.just(Result.failure<T>(it))
            }
        )
    }

inline fun <T> Observable<Result<T>>.doOnSuccessResult(crossinline transform: (T) -> Unit): Observable<Result<T>> =
    doOnNext {
        // transform is skipped when toOptional returns null, and the item is passed on unchanged
        // either way.
        it.toOptional()?.let(transform)
    }

fun <T> Observable<Result<T>>.doOnErrorOrFailure(onErrorOrFailure: Consumer<FailureThrowable?>): Observable<Result<T>> =
    doOnEach {
        when {
            // runCatching swallows any exception thrown by the consumer, so a faulty callback
            // cannot alter or break the stream.
            it.isOnError -> {
                runCatching {
                    onErrorOrFailure.accept(it.error!!)
                }
            }

            it.isOnNext -> {
                if (it.value?.isFail() == true) {
                    runCatching {
                        onErrorOrFailure.accept(it.value?.getFailureOrThrow())
                    }
                }
            }
        }
    }

fun <T : Any, U : Any> Observable<ResultPair<T, U>>.doOnErrorOrFailurePair(onErrorOrFailure: Consumer<FailureThrowable?>): Observable<ResultPair<T, U>> =
    doOnEach {
        when {
            it.isOnError -> {
                runCatching {
                    onErrorOrFailure.accept(it.error!!)
                }
            }

            // Because when stops at the first match, a pair whose sides have both failed reports
            // only the first side's failure.
            it.isOnNext && it.value?.first?.isFail() == true -> {
                runCatching {
                    onErrorOrFailure.accept(it.value?.first?.getFailureOrThrow())
                }
            }

            it.isOnNext && it.value?.second?.isFail() == true -> {
                runCatching {
                    onErrorOrFailure.accept(it.value?.second?.getFailureOrThrow())
                }
            }
        }
    }
