/*
 * Carries which recommendation model ran, its score and its features as a tracking context,
 * reported under a backend-vendor schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

 data class CoachRecommendationModelContextV1(
    private val model: String? = null,
    private val score: Any? = null,
    private val features: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() {
            val map = mutableMapOf<String, Any>()
            model?.let { map["model"] = it }
            // score is typed Any, so any non-null value goes into the map as is, with no type or
            // range check.
            score?.let { map["score"] = it }
            features?.let { map["features"] = it }
            return map
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/coach_recommendation_model_context/jsonschema/1-0-0")
    }
}
