/*
 * Builds an analytics context that reports only the fields it was given, under snake_case keys,
 * together with a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Every field defaults to null, so callers can pass any subset by name; a null field is left out
 * of the map, not sent as null.
 */
data class EntityUpdateTransactionEventV1(
    private val transactionEntityName: String? = null,
    private val transactionEntityUuid: String? = null,
    private val appVersion: String? = null,
    private val deviceId: String? = null,
    private val userAgent: String? = null,
    private val operatingSystem: String? = null,
    private val userUuid: String? = null,
    private val app: String? = null,
    private val operatingSystemVersion: String? = null,
    private val browser: String? = null,
    private val browserVersion: String? = null
) : VidaContext {
    companion object {
        /**
         * This companion key is shared by all instances through schemaId.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/entity_update_transaction_event/jsonschema/1-0-2")
    }

    /**
     * Because this is a getter, each read builds a new map; with only userUuid = "u1" set, data is
     * {"user_uuid": "u1"}, and with nothing set it is empty.
     */
    override val data get() = mutableMapOf<String, Any>().apply {
        transactionEntityName?.let { put("transaction_entity_name", it) }
        transactionEntityUuid?.let { put("transaction_entity_uuid", it) }
        appVersion?.let { put("app_version", it) }
        deviceId?.let { put("device_id", it) }
        userAgent?.let { put("user_agent", it) }
        operatingSystem?.let { put("operating_system", it) }
        userUuid?.let { put("user_uuid", it) }
        app?.let { put("app", it) }
        operatingSystemVersion?.let { put("operating_system_version", it) }
        browser?.let { put("browser", it) }
        browserVersion?.let { put("browser_version", it) }
    }

    override val schemaId: SchemaKey
        get() = SCHEMA
}
