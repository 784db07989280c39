/*
 * Defines the GraphQL client contract: queries and mutations return Rx Observables of
 * Result-wrapped data, and implementations expose the Apollo normalized store and default cache
 * headers.
 */
package com.fentevia.client.Apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.fentevia.client.model.Result
import io.reactivex.Observable
import java.util.UUID

interface VidaApolloClient {

    val defaultCacheHeaders: CacheHeaders

    /**
     * By default the cache is read first and the network is used only on a cache miss.
     */
    fun <D, T, V> query(
        query: Query<D, T, V>,
        cachePolicy: com.apollographql.apollo.fetcher.ResponseFetcher = ApolloResponseFetchers.CACHE_FIRST,
        isWatcher: Boolean = false
    ): Observable<Result<T>> where D : Operation.Data,
                                   V : Operation.Variables

    /**
     * Both callbacks receive the ApolloStore, so callers can write results or optimistic changes
     * straight into the normalized cache.
     */
    fun <D, T, V : Operation.Variables> mutate(
        mutation: Mutation<D, T, V>,
        update: ((ApolloStore, T) -> Unit)? = null,
        optimisticUpdate: ((ApolloStore, UUID) -> Unit)? = null
    ): Observable<Result<T>> where D : Operation.Data

    /**
     * It returns Unit, so callers get neither data nor errors back from this call.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> fetch(query: Query<D, T, V>)

    val apolloStore: ApolloStore

    companion object {

        /**
         * The value is in minutes, as its name states; how it is applied is left to
         * implementations.
         */
        const val DEFAULT_CACHE_EXPIRATION_MINS = 5
    }
}
