/*
 * Turns a callback-driven `BaseApiRequest` into RxJava `Single` and `Observable` streams. Each
 * builder registers a handler inside `Single.create`, marks the request expired once the emitter
 * is disposed, and starts the request from `doOnSubscribe`. `toSingle` signals an error when the
 * data is null. `toSingleResult` wraps both outcomes in `Result`, so its stream does not error on
 * a null response.
 */
package com.fentevia.client.extensions

import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.model.Result
import com.fentevia.client.server.BaseApiRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

fun <T> BaseApiRequest<T>.toObservable(): Observable<T> = this.toSingle().toObservable()

fun <T> BaseApiRequest<T>.toObservableResult(): Observable<Result<T>> =
    this.toSingleResult().toObservable()

/**
 * Emits `Result.empty()` before the request's single result, giving two items in all.
 */
fun <T> BaseApiRequest<T>.toObservableResultWithLoading(): Observable<Result<T>> =
    this.toSingleResult().toObservable().startWith(Result.empty())

fun <T> BaseApiRequest<T>.toSingle(): Single<T> {
    val caller = this
    return Single.create<T> { emitter ->
        this.withHandler { requestData, data ->
            if (!emitter.isDisposed) {
                if (data != null) {
                    emitter.onSuccess(data)
                } else {
                    // A null response becomes a `RequestFailed` error that carries the request's
                    // class name, route and request data.
                    emitter.onError(RequestFailed(caller.javaClass.name, apiRoute(), requestData))
                }
            }
        }.withExpiration {
            // The expiration check turns true once the emitter is disposed.
            emitter.isDisposed
        }
    }.subscribeOn(Schedulers.io()).doOnSubscribe {
        // Because this sits after `subscribeOn`, `executeAsync` is called on the subscribing
        // thread rather than on the io scheduler.
        this.executeAsync()
    }
}

fun <T> BaseApiRequest<T>.toSingleResult(): Single<Result<T>> {
    val caller = this
    return Single.create<Result<T>> { emitter ->
        this.withHandler { requestData, data ->
            if (!emitter.isDisposed) {
                if (data != null) {
                    emitter.onSuccess(Result.success(data))
                } else {
                    // The failure goes out as a success value, so subscribers receive it in
                    // `onSuccess`, not `onError`.
                    emitter.onSuccess(Result.failure(RequestFailed(caller.javaClass.name, apiRoute(), requestData)))
                }
            }
        }.withExpiration {
            emitter.isDisposed
        }
    }.subscribeOn(Schedulers.io()).doOnSubscribe {
        this.executeAsync()
    }
}
