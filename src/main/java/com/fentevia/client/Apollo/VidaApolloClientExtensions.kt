/*
 * Gives the services several names for the same two client calls. The query forms differ only in
 * whether a fetcher must be passed, which fetcher is the default and which watcher flag they send.
 * The mutation forms are all identical, and forms with the same defaults can be swapped freely.
 */
package com.fentevia.client.Apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.fentevia.client.model.Result
import io.reactivex.Observable

// The call forms the services use on VidaApolloClient; each runs query() or mutate(). fetchQuery and queryAsObservable
// watch the cache, so their callers follow the cache writes the app publishes (favourites).

fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.query(
    query: Query<D, T, V>,
    fetcher: ResponseFetcher,
): Observable<Result<T>> = query(query, fetcher, false)

/**
 * Works like query, but the fetcher defaults to CACHE_FIRST, which in Apollo answers from the
 * normalized cache and goes to the network only on a miss.
 */
fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.executeQuery(
    query: Query<D, T, V>,
    fetcher: ResponseFetcher = ApolloResponseFetchers.CACHE_FIRST,
): Observable<Result<T>> = query(query, fetcher, false)

fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.fetchQuery(
    query: Query<D, T, V>,
    fetcher: ResponseFetcher = ApolloResponseFetchers.CACHE_FIRST,
): Observable<Result<T>> = query(query, fetcher, true)

/**
 * Same as query: a fetcher must be given and no watcher is made.
 */
fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.queryWithPolicy(
    query: Query<D, T, V>,
    fetcher: ResponseFetcher,
): Observable<Result<T>> = query(query, fetcher, false)

/**
 * Same as fetchQuery, defaults included.
 */
fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.queryAsObservable(
    query: Query<D, T, V>,
    fetcher: ResponseFetcher = ApolloResponseFetchers.CACHE_FIRST,
): Observable<Result<T>> = query(query, fetcher, true)

/**
 * Defaults to NETWORK_ONLY, but a fetcher passed in replaces it, so the name alone does not
 * guarantee a network call.
 */
fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.queryNetwork(
    query: Query<D, T, V>,
    fetcher: ResponseFetcher = ApolloResponseFetchers.NETWORK_ONLY,
): Observable<Result<T>> = query(query, fetcher, false)

/**
 * The only form that is not an extension and that lets the caller choose the watcher flag; with
 * its defaults it matches executeQuery.
 */
fun <D : Operation.Data, T, V : Operation.Variables> apolloQuery(
    apolloClient: VidaApolloClient,
    query: Query<D, T, V>,
    fetcher: ResponseFetcher = ApolloResponseFetchers.CACHE_FIRST,
    isWatcher: Boolean = false,
): Observable<Result<T>> = apolloClient.query(query, fetcher, isWatcher)

/**
 * This form and the three below all pass the same two nulls to the member mutate, so they behave
 * alike.
 */
fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.mutate(
    mutation: Mutation<D, T, V>,
): Observable<Result<T>> = mutate(mutation, null, null)

fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.executeMutation(
    mutation: Mutation<D, T, V>,
): Observable<Result<T>> = mutate(mutation, null, null)

fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.runMutation(
    mutation: Mutation<D, T, V>,
): Observable<Result<T>> = mutate(mutation, null, null)

fun <D : Operation.Data, T, V : Operation.Variables> VidaApolloClient.rxMutate(
    mutation: Mutation<D, T, V>,
): Observable<Result<T>> = mutate(mutation, null, null)
