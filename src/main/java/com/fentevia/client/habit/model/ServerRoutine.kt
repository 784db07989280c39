/*
 * Holds a server routine with a required urn and non-blank text, built directly or from a routines
 * query item.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.habits.GetRoutinesAndContextualIdentifiersQuery

data class ServerRoutine(
    override val text: String,
    override val urn:ServerUrn
) : Routine {

    /**
     * Wraps the item's raw urn in ServerUrn, and blank item text still throws from init.
     */
    constructor(data: GetRoutinesAndContextualIdentifiersQuery.Item1) : this(
       text = data.text(),
      urn = ServerUrn(data.urn()),
    )

    init {
        if (this.text.isBlank()) {
            throw IllegalArgumentException("$LOG_TAG text can not be blank")
        }
    }

    companion object {
        private val LOG_TAG = ServerRoutine::class.java.name
    }
}
