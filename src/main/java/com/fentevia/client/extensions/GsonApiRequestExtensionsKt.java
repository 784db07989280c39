/*
 * Adapts the callback-based GsonApiRequest to RxJava Observables whose subscription starts on the
 * io scheduler. On each subscribe, a response handler and an expiration check are installed on the
 * request, and then executeAsync starts it. The request reports itself expired once the subscriber
 * is disposed. toObservable emits the data and completes, or signals RequestFailed when the data
 * is null. toObservableResult instead emits a single Result built from the outcome and then
 * completes.
 */
package com.fentevia.client.extensions;

import com.fentevia.client.authentication.server.RequestFailed;
import com.fentevia.client.model.ApiRoute;
import com.fentevia.client.model.Result;
import com.fentevia.client.server.ApiResponseHandler;
import com.fentevia.client.server.Expirable;
import com.fentevia.client.server.GsonApiRequest;
import com.fentevia.client.server.RequestData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;

public final class GsonApiRequestExtensionsKt {
    public static final <T> Observable<T> toObservable(GsonApiRequest<T> request) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public final void subscribe(ObservableEmitter<T> subscriber) {
                request.withHandler(new ApiResponseHandler<T>() {
                    @Override
                    public final void onRequestComplete(RequestData requestData, T data) {
                        // Once the downstream is disposed, the callback emits nothing, because no
                        // one is listening any more.
                        if (subscriber.isDisposed()) {
                            return;
                        }
                        // A null payload counts as failure. RequestFailed carries the request
                        // class name, its route and the request data.
                        if (data == null) {
                            String name = request.getClass().getName();
                            ApiRoute route = request.apiRoute();
                            subscriber.onError(new RequestFailed(name, route, requestData));
                        } else {
                            subscriber.onNext(data);
                            // One request yields exactly one item, so the stream completes right
                            // after onNext.
                            subscriber.onComplete();
                        }
                    }
                }).withExpiration(new Expirable() {
                    @Override
                    public final boolean isExpired() {
                        // Ties the request's expiry to the subscription's lifetime, so disposing
                        // the Observable makes the request appear expired.
                        return subscriber.isDisposed();
                    }
                }).executeAsync();
            }
        }).subscribeOn(Schedulers.io());
    }

    public static final <T> Observable<Result<T>> toObservableResult(GsonApiRequest<T> request) {
        return Observable.create(new ObservableOnSubscribe<Result<T>>() {
            @Override
            public final void subscribe(ObservableEmitter<Result<T>> subscriber) {
                request.withHandler(new ApiResponseHandler<T>() {
                    @Override
                    public final void onRequestComplete(RequestData requestData, T data) {
                        if (subscriber.isDisposed()) {
                            return;
                        }
                        // The supplier either returns the data or throws. A null payload therefore
                        // reaches Result.Companion.from as a thrown RequestFailed rather than as a
                        // returned null.
                        Result<T> result = Result.Companion.from(new Function0<T>() {
                            @Override
                            public T invoke() {
                                if (data != null) {
                                    return data;
                                }
                                String name = request.getClass().getName();
                                ApiRoute route = request.apiRoute();
                                // sneakyThrow always throws and never returns. The outer throw
                                // only tells the language that invoke ends here, so no return
                                // value is needed afterwards.
                                throw GsonApiRequestExtensionsKt.<RuntimeException>sneakyThrow(
                                        new RequestFailed(name, route, requestData));
                            }
                        });
                        subscriber.onNext(result);
                        subscriber.onComplete();
                    }
                }).withExpiration(new Expirable() {
                    @Override
                    public final boolean isExpired() {
                        return subscriber.isDisposed();
                    }
                }).executeAsync();
            }
        }).subscribeOn(Schedulers.io());
    }

    // Throws a checked exception from a body that cannot declare it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the throwable keeps its real type. With E
        // given as RuntimeException at the call site, the caller needs no throws clause.
        throw (E) thrown;
    }
}
