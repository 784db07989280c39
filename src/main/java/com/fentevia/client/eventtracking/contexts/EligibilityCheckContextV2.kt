/*
 * Builds the same kind of eligibility check context as V1 against a different schema key, with
 * checker and error string fields in place of the failure list; data maps only the non-null
 * values.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EligibilityCheckContextV2(
    private val eligibilityCheckType: String? = null,
    private val eligibilityCheckResult: String? = null,
    private val inviteCode: String? = null,
    private val orgUuid: String? = null,
    private val checkedBy: String? = null,
    private val errorCode: String? = null,
    private val errorMessage: String? = null
) : VidaContext {

    /**
     * Recomputed on each access; each null field is omitted, so setting only errorCode gives a map
     * holding just the error_code entry.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            eligibilityCheckType?.let { put("eligibility_check_type", it) }
            eligibilityCheckResult?.let { put("eligibility_check_result", it) }
            inviteCode?.let { put("invite_code", it) }
            orgUuid?.let { put("org_uuid", it) }
            checkedBy?.let { put("checked_by", it) }
            errorCode?.let { put("error_code", it) }
            errorMessage?.let { put("error_message", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        /**
         * One key shared by all instances; the Iglu URI names vendor, schema name, format and
         * version.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/eligibility_check_context/jsonschema/2-0-5")
    }
}
