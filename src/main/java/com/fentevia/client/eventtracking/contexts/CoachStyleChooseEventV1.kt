/*
 * Records the coach styles a user chose as a VidaContext with a fixed schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CoachStyleChooseEventV1(
    private val styles: List<Any>? = null
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/coach_style_choose_event/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * A null styles adds no key, which leaves the map empty, while an empty list still yields
     * styles → [].
     */
    override val data: Map<String, Any?> get() {
        val data = mutableMapOf<String, Any?>()
        styles?.let { data["styles"] = it }

        return data
    }

}
