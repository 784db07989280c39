/*
 * Packs device, OS, network and advertising-identifier details into a tracking context under the
 * published mobile_context schema. Every constructor value is optional, and the data map holds
 * only the values that are set, in declaration order.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MobileContextV1(
    private val osType: String? = null,
    private val osVersion: String? = null,
    private val deviceManufacturer: String? = null,
    private val deviceModel: String? = null,
    private val carrier: String? = null,
    private val networkType: String? = null,
    private val networkTechnology: String? = null,
    private val openIdfa: String? = null,
    private val appleIdfa: String? = null,
    private val appleIdfv: String? = null,
    private val androidIdfa: String? = null
) : VidaContext {
    /**
     * The other contexts in this package use snake_case keys, but the keys here repeat the
     * property names in camelCase. A new map is built on every read.
     */
    override val data: Map<String, Any?> get() = linkedMapOf<String, Any?>().apply {
        osType?.let { put("osType", it) }
        osVersion?.let { put("osVersion", it) }
        deviceManufacturer?.let { put("deviceManufacturer", it) }
        deviceModel?.let { put("deviceModel", it) }
        carrier?.let { put("carrier", it) }
        networkType?.let { put("networkType", it) }
        networkTechnology?.let { put("networkTechnology", it) }
        // Identifier fields are passed through as given, so setting only androidIdfa gives a
        // one-entry map {"androidIdfa": value}.
        openIdfa?.let { put("openIdfa", it) }
        appleIdfa?.let { put("appleIdfa", it) }
        appleIdfv?.let { put("appleIdfv", it) }
        androidIdfa?.let { put("androidIdfa", it) }
    }

    override val schemaId: SchemaKey get() = SCHEMA
    companion object {
        /**
         * This points to the published mobile_context schema at version 1-0-1, not a com.fentevia
         * schema.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.snowplowanalytics.snowplow/mobile_context/jsonschema/1-0-1")
    }
}
