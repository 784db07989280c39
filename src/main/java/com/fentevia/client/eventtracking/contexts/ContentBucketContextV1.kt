/*
 * Builds a one-field tracking context whose data map holds bucket_key when it is set and is empty
 * when it is null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Context naming the content bucket
 * @param bucketKey Type String,  Key of the content bucket
 */ 
data class ContentBucketContextV1(
    private val bucketKey: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() {
            val map = mutableMapOf<String, Any>()
            bucketKey?.let { map["bucket_key"] = it }
            return map
        }
    companion object {
        /**
         * Client-vendor schema at version 1-0-0, shared by every instance through the companion.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/content_bucket_context/jsonschema/1-0-0")
    }
}
