/*
 * Wraps one optional batch UUID as a tracking context whose schemaId is the shared batch-pull
 * event schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@Suppress("unused")
data class ActionRecommendationBatchPullEventV1(
    private val batchUuid: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/action_recommendation_batch_pull_event/jsonschema/1-0-0")
    }

    /**
     * Gives {batch_uuid=...} when batchUuid is set and an empty map when it is null.
     */
    override val data: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                batchUuid?.let { safeLet ->
                    put("batch_uuid", safeLet)
                }
            }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA
}
