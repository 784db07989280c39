/*
 * Describes a single sign-on outcome as a tracking context. The data getter turns seven optional
 * string fields into snake_case keys, and schemaId points every instance at the one companion
 * SCHEMA key. The map is built anew on each read, so reading it never changes the instance.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class SsoContextV1(
    private val samlId: String? = null,
    private val webserverOrgUuid: String? = null,
    private val firstNameInitial: String? = null,
    private val lastNameInitial: String? = null,
    private val employeeIdLast3: String? = null,
    private val ssoResult: String? = null,
    private val errorMessage: String? = null
) : VidaContext {
    // Only non-null values are included, in declaration order
    override val data: Map<String, Any>
        get() {
            // An instance with every field null yields an empty map, never null.
            val map = mutableMapOf<String, Any>()
            samlId?.let { map["saml_id"] = it }
            webserverOrgUuid?.let { map["webserver_org_uuid"] = it }
            firstNameInitial?.let { map["first_name_initial"] = it }
            lastNameInitial?.let { map["last_name_initial"] = it }
            employeeIdLast3?.let { map["employee_id_last3"] = it }
            ssoResult?.let { map["sso_result"] = it }
            errorMessage?.let { map["error_message"] = it }
            return map
        }

    override val schemaId: SchemaKey
        get() = Companion.SCHEMA

    public companion object {
        /**
         * Held in the companion so every instance shares one key object.
         */
        public val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.shared/sso_context/jsonschema/1-0-0")
    }
}
