/*
 * Describes a meter reading source, with metric key, device id, device string and vendor, as a
 * tracking context. Its schema sits under com.fentevia.client, like the message status schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MeterReaderContextV1(
    private val metricKey: String? = null,
    private val deviceId: String? = null,
    private val deviceString: String? = null,
    private val vendor: String? = null,
    ) : VidaContext {

    /**
     * Each set field is renamed to snake_case. For example, deviceId = "d1" with the other fields
     * null gives {"device_id": "d1"}.
     */
    override val data: Map<String, Any> get() {
        return LinkedHashMap<String, Any>().apply {
            metricKey?.let { put("metric_key", it) }
            deviceId?.let { put("device_id", it) }
            deviceString?.let { put("device_string", it) }
            vendor?.let { put("vendor", it) }
        }
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/meter_reader_context/jsonschema/1-0-0")
    }
}
