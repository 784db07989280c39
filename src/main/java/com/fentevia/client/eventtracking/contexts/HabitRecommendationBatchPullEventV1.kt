/*
 * Supplies a tracking context that carries only the batch_uuid of a habit recommendation batch
 * pull, under its own schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class HabitRecommendationBatchPullEventV1(
    private val batchUuid: String? = null,
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/habit_recommendation_batch_pull_event/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey get() = SCHEMA
    override val data: Map<String, Any> get() = buildMap {
        // Without batchUuid the map is empty, but schemaId still reports the schema.
        batchUuid?.let { put("batch_uuid", it) }
    }
}
