/*
 * Wraps a JSON object shaped as {"schema": name, "data": {...}} as a VidaContext. The static
 * create method is the entry point: it deserializes with a shared Gson instance and returns null,
 * logging the input, when parsing fails or a field is missing or mistyped. The schema name stays
 * private and is exposed only as a CustomSchemaKey through schemaId.
 */
package com.fentevia.client.tracking.model

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.fentevia.client.global.VLog
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Represents arbitrary json data in a {schema, data} object format.
 */
data class UnstructuredContext(@SerializedName(KEY_SCHEMA) private val schemaName: String,
                               @SerializedName(KEY_DATA) override val data: Map<String, Any>) : VidaContext {
    companion object {
        private val LOG_TAG = UnstructuredContext::class.java.name
        private val gson = Gson()
        const val KEY_SCHEMA = "schema"
        const val KEY_DATA = "data"

        fun create(json: String): UnstructuredContext? {
            return try {
                val context = gson.fromJson<UnstructuredContext>(json)
                // Gson fills fields reflectively and ignores Kotlin non-null types, so a missing
                // "schema" or "data" key leaves a null here; these checks turn that into the same
                // failure as malformed JSON.
                if (context.schemaName !is String ||
                        context.data !is Map<*, *>) {
                    throw JsonSyntaxException("types not correct after deserialization")
                }

                context
            } catch (je: JsonSyntaxException) {
                VLog.e(LOG_TAG, "Cannot decode json: $json as ${UnstructuredContext::class.java.name}", je)
                null
            }
        }
    }

    /**
     * Builds a new key on each access rather than caching one.
     */
    override val schemaId: SchemaKey
        get() = CustomSchemaKey(schemaName)
}
