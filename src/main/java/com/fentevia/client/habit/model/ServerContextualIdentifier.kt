/*
 * Holds a contextual identifier that came from the server, as its text plus a ServerUrn, built
 * either directly or from an item of the routines-and-contextual-identifiers query.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.habits.GetRoutinesAndContextualIdentifiersQuery

data class ServerContextualIdentifier(
    override val text: String,
    override val urn: ServerUrn
) : ContextualIdentifier {

    /**
     * Blank text, such as an empty or all-space string, throws IllegalArgumentException here, and
     * that includes objects built through the query-item constructor.
     */
    init {
        if (text.isBlank()) {
            throw IllegalArgumentException("$LOG_TAG text can not be blank")
        }
    }

    constructor(data: GetRoutinesAndContextualIdentifiersQuery.Item) : this(
        text = data.text(),
        urn = ServerUrn(data.urn())
    )

    companion object {
        private val LOG_TAG = ServerContextualIdentifier::class.java.name
    }
}
