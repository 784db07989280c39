/*
 * Describes one action recommendation for tracking: the recommendation URN, the batch UUID it came
 * in and its rank. data exposes them as a map of only the non-null values, and schemaId ties them
 * to the shared recommendation context schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@Suppress("unused")
data class ActionRecommendationContextV1(
    private val recommendationUrn: String? = null,
    private val batchUuid: String? = null,
    private val rank: Int? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/action_recommendation_context/jsonschema/1-0-0")
    }

    /**
     * With recommendationUrn and rank set but no batchUuid, the map has two keys,
     * recommendation_urn and rank.
     */
    override val data: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                recommendationUrn?.let { safeLet ->
                    put("recommendation_urn", safeLet)
                }
                batchUuid?.let { safeLet ->
                    put("batch_uuid", safeLet)
                }
                rank?.let { safeLet ->
                    put("rank", safeLet)
                }
            }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA
}
