/*
 * Records a BLE pairing state as a tracking context. The optional device and user values are
 * turned by data into a payload with snake_case keys, and schemaId links every instance to the
 * same client schema.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class BleParingStateEventV1(
        private val deviceName: String? = null,
        private val deviceId: String? = null,
        private val paringState: String? = null,
        private val belnovelUserId: String? = null
): VidaContext {
        companion object {
                val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/ble_paring_state_event/jsonschema/1-0-0")
        }

        /**
         * Only non-null properties become entries. An instance built with only paringState
         * "paired" yields {"paring_state": "paired"}, and a default instance yields an empty map.
         */
        override val data: Map<String, Any> get() {
                val map = mutableMapOf<String, Any>()
                deviceName?.let {
                        map["device_name"] = it
                }
                deviceId?.let {
                        map["device_id"] = it
                }
                paringState?.let {
                        map["paring_state"] = it
                }
                belnovelUserId?.let {
                        map["belnovel_user_id"] = it
                }
                return map
        }

        /**
         * This comes from the companion, so all instances report the same key whatever their data.
         */
        override val schemaId: SchemaKey get() = SCHEMA
}
