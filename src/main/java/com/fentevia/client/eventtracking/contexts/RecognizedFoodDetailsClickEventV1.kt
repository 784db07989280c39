/*
 * Exposes an optional food name as context data tagged with a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class RecognizedFoodDetailsClickEventV1(
    private val foodName: String? = null,
) : VidaContext {
    /**
     * With foodName null the map is empty; an empty string is still non-null and is put.
     */
    override val data: Map<String, Any>
        get() = buildMap {
            foodName?.let { put("food_name", it) }
        }

    override val schemaId: SchemaKey get() = SCHEMA

    public companion object {
        public val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.client/recognized_food_details_click_event/jsonschema/1-0-0")
    }
}
