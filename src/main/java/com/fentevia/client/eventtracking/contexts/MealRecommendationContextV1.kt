/*
 * Packs optional meal recommendation values into a tracking context: the data map holds only the
 * fields that are set, under snake_case keys, and schemaId returns one fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MealRecommendationContextV1(
    private val urn: String? = null,
    private val contentUrn: String? = null,
    private val model: String? = null,
    private val score: Any? = null,
    private val recipeUrn: String? = null,
    ) : VidaContext {

    /**
     * The getter builds a new LinkedHashMap on every read, so keys keep constructor order and a
     * null field leaves its key out instead of mapping it to null.
     */
    override val data: Map<String, Any> get() {
        return LinkedHashMap<String, Any>().apply {
            urn?.let { put("urn", it) }
            contentUrn?.let { put("content_urn", it) }
            model?.let { put("model", it) }
            // score is typed Any?, so any non-null object passed in goes into the map unchanged.
            score?.let { put("score", it) }
            recipeUrn?.let { put("recipe_urn", it) }
        }
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/meal_recommendation_context/jsonschema/1-0-0")
    }
}
