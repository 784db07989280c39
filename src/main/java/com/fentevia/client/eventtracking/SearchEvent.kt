/*
 * Search event that wraps a SearchContext for the given component and query, with optional extra
 * contexts that default to an empty list.
 */
package com.fentevia.client.eventtracking

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

@StabilityInferred(parameters = 0)
data class SearchEvent(private val componentID: String, private val query: String, private val additionalContexts: List<VidaContext> = listOf()) : VidaEvent {
    override val context: VidaContext = SearchContext(componentID, query)

    override val additionalContext: List<VidaContext> = additionalContexts
}
