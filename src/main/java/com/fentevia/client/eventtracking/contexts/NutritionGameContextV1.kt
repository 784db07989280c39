/*
 * Records a nutrition game's score and highscore as a tracking context; both are optional
 * integers.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class NutritionGameContextV1(
    private val score: Int? = null,
    private val highscore: Int? = null,
) : VidaContext {
    companion object {
        /**
         * Unlike the shared contexts, this schema sits under the com.fentevia.client vendor.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/nutrition_game_context/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            score?.let { put("score", it) }
            highscore?.let { put("highscore", it) }
        }
}
