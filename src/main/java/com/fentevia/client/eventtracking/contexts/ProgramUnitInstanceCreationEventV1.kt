/*
 * Represents the program unit instance creation event as a tracking context: the role, user UUID
 * and instance UUID, each optional, become a data map keyed in snake_case and tagged with the
 * creation-event schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ProgramUnitInstanceCreationEventV1(
    private val role: String? = null,
    private val userUuid: String? = null,
    private val programUnitInstanceUuid: String? = null
) : VidaContext {

    companion object {
        /**
         * The schema is at version 1-1-0, while the other contexts here use 1-0-0.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/program_unit_instance_creation_event/jsonschema/1-1-0")
    }

    /**
     * Keys appear only for non-null fields, in role, user, instance order; for example, a role of
     * "x" alone yields {"role": "x"}.
     */
    override val data: Map<String, Any> get() {
        return buildMap {
            if (role != null) {
                put("role", role)
            }
            if (userUuid != null) {
                put("user_uuid", userUuid)
            }
            if (programUnitInstanceUuid != null) {
                put("program_unit_instance_uuid", programUnitInstanceUuid)
            }
        }
    }

    override val schemaId: SchemaKey get() = SCHEMA
}
