/*
 * Describes a recommendation-model context that pairs a fixed schema key with a snake_case map of
 * whichever of its four optional fields are set.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class ActionRecommendationModelContextV1  constructor(
    private val recommendationUrn: String? = null,
    private val model: String? = null,
    private val score: Any? = null,
    private val recommendedAt: String? = null
  ) : VidaContext {
    override val schemaId: SchemaKey
    get() = SCHEMA


    /**
     * The map is rebuilt on every read. A null field is left out rather than stored as null, so
     * all-null input yields an empty map.
     */
    override val data: Map<String, Any?> get()  {
        val dataMap = mutableMapOf<String, Any?>()
        recommendationUrn?.let{dataMap["recommendation_urn"] = it}
        model?.let{dataMap["model"] = it}
        // score is typed Any?, so it goes into the map as whatever type the caller passed.
        score?.let{dataMap["score"] = it}
        recommendedAt?.let{dataMap["recommended_at"] = it}

        return dataMap
    }

  public companion object {
    public val SCHEMA: CustomSchemaKey = CustomSchemaKey(id =
        "iglu:com.fentevia.shared/action_recommendation_model_context/jsonschema/1-0-0")
  }
}
