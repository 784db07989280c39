/*
 * Wraps optional mobile device details as a tracking context: each non-null constructor value
 * becomes one snake_case entry in data, and schemaId ties that map to one fixed custom schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class VidaMobileContextV1(
        private val humanReadableDeviceModel: String? = null,
        private val rawDeviceModel: String? = null,
        private val alertSoundsEnabled: Boolean? = null,
        private val badgesEnabled: Boolean? = null,
        private val alertsEnabled: Boolean? = null,
        private val hasSuperUserAccess: Boolean? = null
) : VidaContext {
    /**
     * The map is rebuilt on every read, so a null field is left out instead of being stored as
     * null, and an instance built with all defaults yields an empty map.
     */
    override val data: Map<String, Any> get() {
        val dataMap = mutableMapOf<String, Any>()

        humanReadableDeviceModel?.let { dataMap["human_readable_device_model"] = it }
        rawDeviceModel?.let { dataMap["raw_device_model"] = it }
        alertSoundsEnabled?.let { dataMap["alert_sounds_enabled"] = it }
        badgesEnabled?.let { dataMap["badges_enabled"] = it }
        alertsEnabled?.let { dataMap["alerts_enabled"] = it }
        hasSuperUserAccess?.let { dataMap["has_super_user_access"] = it }

        return dataMap
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/vida_mobile_context/jsonschema/1-3-0")
    }
}
