/*
 * Represents the program unit instance open event as a tracking context. It takes the same card
 * position and card count as the close event and builds the same map, but tags it with the
 * open-event schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ProgramUnitInstanceOpenEventV1(
    private val currentCardPos: Int? = null,
    private val totalNumCards: Int? = null
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/program_unit_instance_open_event/jsonschema/1-0-0")
    }

    /**
     * A null argument drops its key, so currentCardPos = 0 with totalNumCards = 5 gives both keys,
     * while two nulls give an empty map.
     */
    override val data: Map<String, Any> get() {
        return buildMap {
            if (currentCardPos != null) {
                put("current_card_pos", currentCardPos)
            }
            if (totalNumCards != null) {
                put("total_num_cards", totalNumCards)
            }
        }
    }

    override val schemaId: SchemaKey get() = SCHEMA
}
