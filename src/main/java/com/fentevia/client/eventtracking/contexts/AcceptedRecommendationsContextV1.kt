/*
 * Builds the payload for an accepted-recommendation tracking context. The constructor takes seven
 * optional values, and the data getter copies each non-null one into a map under a snake_case key.
 * schemaId reports the fixed schema the payload should match. Nothing is cached, so each read of
 * data builds a fresh map.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@Suppress("unused")
data class AcceptedRecommendationsContextV1(
    private val userUuid: String? = null,
    private val recommendationUuid: String? = null,
    private val actionType: String? = null,
    private val source: String? = null,
    private val recommendationSource: String? = null,
    private val rankingScore: String? = null,
    private val rankingPlace: Int? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/accepted_recommendations_context/jsonschema/1-0-0")
    }

    /**
     * Null properties are left out rather than stored as null, so a default instance gives an
     * empty map. rankingPlace goes in as an Int and every other value as a String.
     */
    override val data: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                userUuid?.let { safeLet ->
                    put("user_uuid", safeLet)
                }
                recommendationUuid?.let { safeLet ->
                    put("recommendation_uuid", safeLet)
                }
                actionType?.let { safeLet ->
                    put("action_type", safeLet)
                }
                source?.let { safeLet ->
                    put("source", safeLet)
                }
                recommendationSource?.let { safeLet ->
                    put("recommendation_source", safeLet)
                }
                rankingScore?.let { safeLet ->
                    put("ranking_score", safeLet)
                }
                rankingPlace?.let { safeLet ->
                    put("ranking_place", safeLet)
                }
            }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA
}
