/*
 * Holds the fields of a shared action context and turns them into a tracking payload: data maps
 * each non-null property to its snake_case key, and schemaId points at the 1-0-2 action context
 * schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@Suppress("unused")
data class ActionContextV1(
    private val type: String? = null,
    private val contentUrn: String? = null,
    private val instanceUrn: String? = null,
    private val rank: Int? = null,
    private val extra: String? = null
) : VidaContext {
    companion object {
        /**
         * This schema is under com.fentevia.shared, not com.fentevia.client.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/action_context/jsonschema/1-0-2")
    }

    /**
     * Built anew on every read. For example, ActionContextV1(type = "open", rank = 2) gives
     * {type=open, rank=2}, and the three unset fields add no keys.
     */
    override val data: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                type?.let { safeLet ->
                    put("type", safeLet)
                }
                contentUrn?.let { safeLet ->
                    put("content_urn", safeLet)
                }
                instanceUrn?.let { safeLet ->
                    put("instance_urn", safeLet)
                }
                rank?.let { safeLet ->
                    put("rank", safeLet)
                }
                extra?.let { safeLet ->
                    put("extra", safeLet)
                }
            }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA
}
