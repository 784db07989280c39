/*
 * Packages phone-sync identifiers as a VidaContext: schemaId returns the shared SCHEMA key, and
 * data maps each non-null field to its snake_case name.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EligibilityPhoneSyncContextV1(
    private val phoneNumber: String? = null,
    private val vidaUserUuid: String? = null,
    private val eligibleUserUuid: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Recomputed on every read; null fields are skipped rather than stored, so an instance built
     * with no arguments gives an empty map.
     */
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        if (phoneNumber != null) put("phone_number", phoneNumber)
        if (vidaUserUuid != null) put("vida_user_uuid", vidaUserUuid)
        if (eligibleUserUuid != null) put("eligible_user_uuid", eligibleUserUuid)
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/eligibility_phone_sync_context/jsonschema/1-0-0")
    }
}
