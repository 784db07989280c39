/*
 * Wraps a coach recommendation as a tracking context: optional batch, coach and rank values become
 * a snake_case keyed map under the fixed SCHEMA key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

 data class CoachRecommendationCreatedEventV1(
    private val batchUuid: String? = null,
    private val coachUuid: String? = null,
    private val rank: Int? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() {
            // The map is built anew on each read, and null properties are left out, so an instance
            // with all defaults gives an empty map.
            val map = mutableMapOf<String, Any>()
            batchUuid?.let { map["batch_uuid"] = it }
            coachUuid?.let { map["coach_uuid"] = it }
            // With only rank = 2 set, the result is just {rank=2}.
            rank?.let { map["rank"] = it }
            return map
        }
    companion object {
        /**
         * Uses the com.fentevia.backend vendor, unlike the com.fentevia.client choose event.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/coach_recommendation_created_event/jsonschema/1-0-0")
    }
}
