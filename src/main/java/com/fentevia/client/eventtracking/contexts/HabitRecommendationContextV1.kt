/*
 * Packages a habit recommendation as a tracking context: schemaId names the payload's schema, and
 * data turns the optional fields into a map with snake_case keys, leaving out each field that is
 * null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class HabitRecommendationContextV1(
    private val recommendationUrn: String? = null,
    private val batchUuid: String? = null,
    private val rank: Int? = null,
    private val carouselSize: Int? = null
): VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any>
        get() {
            // A new map is built on each read; with every field null it is empty, and setting only
            // rank = 2 gives {rank=2}.
            val map = mutableMapOf<String, Any>()
            recommendationUrn?.let { map["recommendation_urn"] = it }
            batchUuid?.let { map["batch_uuid"] = it }
            rank?.let { map["rank"] = it }
            carouselSize?.let { map["carousel_size"] = it }

            return map
        }

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.shared/habit_recommendation_context/jsonschema/1-0-0")
    }
}
