/*
 * Wraps an ApolloClient so GraphQL queries and mutations come back as Rx Observables of Result,
 * with tracing and error reporting around every call. mutate and query both build an Apollo call,
 * turn it into an Rx2 stream and pass it through the private request helper. request starts a
 * performance trace and resource timing, and ends them on network responses. It reports GraphQL
 * and stream errors, rolls back any optimistic store write on failure, and maps each Response to a
 * Result. mutate writes its optimistic update before the request and applies the caller's update
 * to every emitted Result afterwards.
 */
package com.fentevia.client.Apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.apollographql.apollo.rx2.Rx2Apollo
import com.fentevia.client.extensions.getStatusCode
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.GraphQlClientErrorEvent
import com.fentevia.client.eventtracking.GraphQlContext
import com.fentevia.client.eventtracking.GraphQlErrorEvent
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.VLog
import com.fentevia.client.global.performancetracking.AppErrorSource
import com.fentevia.client.global.performancetracking.AppTracker
import com.fentevia.client.global.performancetracking.PerformanceTracker
import com.fentevia.client.model.Result
import com.fentevia.client.server.BaseApiRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject

@Suppress("TooManyFunctions")
class VidaApolloClientImp @Inject constructor(
    private val apolloClient: ApolloClient,
    private val eventTracker: EventTracker,
    private val performanceTracker: PerformanceTracker,
    private val appTracker: AppTracker,
    private val globalConfig: GlobalConfig
) : VidaApolloClient {

    companion object {
        /**
         * Holds the interface's fully qualified class name, used both for VLog lines and as the
         * tag handed to Result.fromResponseRequiredData.
         */
        private val LOG_TAG = VidaApolloClient::class.java.name
    }

    // region - Interface

    override val apolloStore: ApolloStore = apolloClient.apolloStore
    /**
     * Both values are read once at construction and mirror the wrapped client's store and default
     * cache headers.
     */
    override val defaultCacheHeaders: CacheHeaders = apolloClient.defaultCacheHeaders

    // endregion

    private fun <T> request(
        operation: Operation<*, *, *>,
        apolloRequest: Observable<Response<T>>,
        optimisticUpdateUUID: UUID?
    ): Observable<Result<T>> {

        // Takes everything before the first "(" of the document as the trace name, so "query
        // GetUser($id: ID!) { … }" gives "query GetUser"; a document without "(" is used whole.
        val operationName = operation.queryDocument().split("(").first()
        val operationNameString = operation.name().name()

        VLog.v(LOG_TAG, "MT request")
        appTracker.log(operation.name().name())
        // Tracking starts when request is called, not on subscription: at call time for mutate,
        // but per subscription for query, because there request runs inside Observable.create.
        val traceId = performanceTracker.trackPerformanceStart(
            operationName,
            PerformanceTracker.TraceType.GRAPH_QL,
            null,
            listOf(GraphQlContext(operation.name().name(), null, null, null))
        )
        // Records the resource as a POST to the GraphQL URL with "/" and the operation name
        // appended.
        appTracker.trackResourceStart(
            operation.name().name(),
            BaseApiRequest.Method.POST.toString(),
            (globalConfig.getGraphQlUrl() + "/" + operationNameString)
        )

        return apolloRequest

            .doOnNext {

                // Only network responses end the trace and resource timing; with a watcher, each
                // network emission ends the same traceId again.
                if (!it.isFromCache) {
                    // The status code comes from the first GraphQL error via getStatusCode,
                    // falling back to 200 when there are no errors or no code.
                    val statusCode = it.errors?.firstOrNull()?.getStatusCode()
                        ?: 200

                    performanceTracker.trackPerformanceEnd(
                        traceId,
                        listOf(
                            GraphQlContext(
                                operationNameString,
                                traceId,
                                statusCode,
                                it.errors?.firstOrNull()?.message
                            )
                        )
                    )

                    // The duration is passed as 0L; the errors entry lists every error message and
                    // is an empty list on success.
                    appTracker.trackResourceEnd(
                        operationNameString,
                        statusCode,
                        0L,
                        mapOf("errors" to it.errors.orEmpty().map { it.message })
                    )
                }
                // Unlike the tracking above, this check runs for cached and network responses
                // alike.
                if (it.hasErrors()) {
                    val error = it.errors ?: listOf()
                    eventTracker.trackVidaEvent(
                        GraphQlErrorEvent(operationNameString, traceId, error),
                        EventCategory.ERROR
                    )
                    appTracker.trackError(
                        error.joinToString(),
                        Throwable(error.firstOrNull()?.message ?: "Unknown GraphQL Error"),
                        AppErrorSource.NETWORK,
                        mapOf("operation" to operationNameString)
                    )
                    // Only mutations that made an optimistic write pass a UUID, so GraphQL errors
                    // undo exactly that optimistic layer; queries pass null and skip this.
                    optimisticUpdateUUID?.apply {
                        apolloClient.apolloStore.rollbackOptimisticUpdates(this).execute()
                    }
                }
            }
            .doOnError {
                // Covers transport and parsing failures, as distinct from GraphQL errors carried
                // inside a successful Response.
                eventTracker.trackVidaEvent(
                    GraphQlClientErrorEvent(
                        operation.name().name(),
                        traceId,
                        it
                    ),
                    EventCategory.ERROR
                )
                optimisticUpdateUUID?.apply {
                    apolloClient.apolloStore.rollbackOptimisticUpdates(this).execute()
                }
                appTracker.trackError(
                    it.message ?: "GraphQL Observable Error",
                    it,
                    AppErrorSource.NETWORK,
                    mapOf("operation" to operationNameString)
                )
            }
            .map {
                // Each Response becomes a Result here; any stream error above is turned into a
                // failure Result, so callers see a value rather than onError.
                Result.fromResponseRequiredData(it, LOG_TAG)
            }
            .onErrorReturn { error -> Result.failure<T>(error) }
    }

    override fun <D : Operation.Data, T, V : Operation.Variables> fetch(query: Query<D, T, V>) {
        // Fire-and-forget: the prefetch is enqueued with a null callback, so neither completion
        // nor failure is observed.
        apolloClient.prefetch(query).enqueue(null)
    }

    override fun <D : Operation.Data, T, V : Operation.Variables> mutate(
        mutation: Mutation<D, T, V>,
        update: ((ApolloStore, T) -> Unit)?,
        optimisticUpdate: ((ApolloStore, UUID) -> Unit)?
    ): Observable<Result<T>> {
        val call = apolloClient.mutate(mutation).toBuilder().build()
        var optimisticUpdateUUID: UUID? = null
        optimisticUpdate?.apply {
            // A UUID exists only when an optimistic update is supplied. The write runs
            // synchronously before the call is sent, and the same UUID goes to request for
            // rollback.
            optimisticUpdateUUID = UUID.randomUUID()
            this(apolloClient.apolloStore, optimisticUpdateUUID!!)
        }
        return request(call.operation(), Rx2Apollo.from(call), optimisticUpdateUUID)
            .doOnNext {
                // Runs after request's own doOnNext, so tracking and any rollback have already
                // happened before the caller's store update.
                it.bind { data ->
                    update?.invoke(apolloClient.apolloStore, data)
                }
            }
    }

    override fun <D : Operation.Data, T, V : Operation.Variables> query(
        query: Query<D, T, V>,
        cachePolicy: ResponseFetcher,
        isWatcher: Boolean
    ): Observable<Result<T>> {
        val call =
            apolloClient.query(query).toBuilder().responseFetcher(cachePolicy).build()
        val operation: Operation<*, *, *>
        val observable: Observable<Response<T>>
        // A watcher keeps re-emitting when the store changes; its operation is taken from the
        // watcher so the tracked name matches it.
        if (isWatcher) {
            val watcher = call.watcher()
            operation = watcher.operation()
            observable = Rx2Apollo.from(watcher)
        } else {
            operation = call.operation()
            observable = Rx2Apollo.from(call)
        }

        // Setting the inner subscription as the emitter's disposable means disposing the returned
        // stream also disposes the Apollo call or watcher. Only onNext and completion are forwarded;
        // errors are only logged.
        return Observable.create { emitter ->
            emitter.setDisposable(request(operation, observable, null)
                .subscribeBy(onError = {
                    logError(it)
                }, onComplete = {
                    emitter.onComplete()
                }, onNext = {
                    if (!emitter.isDisposed) {
                        // Skips values that arrive after the downstream has disposed.
                        emitter.onNext(it)
                    }
                }))
        }
    }

    /**
     * Reached only if an error gets past request's onErrorReturn; the outer stream then neither
     * errors nor completes.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }
}
