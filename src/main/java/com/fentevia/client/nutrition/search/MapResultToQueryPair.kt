/*
 * Applies MapListToQueryPair inside a Result through Result.map, so the list it holds is paired
 * with the search query.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.Result

class MapResultToQueryPair(private val searchQuery: String) :
        (Result<List<*>>) -> Result<Pair<List<*>, String>> {
    override operator fun invoke(result: Result<List<*>>) = result.map(MapListToQueryPair(searchQuery))
}
