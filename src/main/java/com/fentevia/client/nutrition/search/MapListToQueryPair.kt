/*
 * Pairs any list, unchanged, with the stored search query.
 */
package com.fentevia.client.nutrition.search

class MapListToQueryPair(private val searchQuery: String) : (List<*>) -> Pair<List<*>, String> {
    override operator fun invoke(it: List<*>) = it to searchQuery
}
