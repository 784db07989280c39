/*
 * Defines how invite-code eligibility checks are reported to analytics, along with the shared
 * vocabulary that implementations use: two check kinds, a pass/fail result, two versioned schema
 * keys and the map keys for context and event payloads. A caller reports one finished check per
 * call and picks the method by how the check was made. Only the name path carries an automatic
 * flag.
 */
package com.fentevia.client.invitecode.model

import com.fentevia.client.model.Invite
import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

interface InviteCodeTracker {

    /**
     * Each id equals its constant's name and is the string written into the context payload.
     */
    enum class EligibilityCheckType(val id: String) {
        NAME("NAME"),
        EMPLOYEE_ID("EMPLOYEE_ID")
    }

    enum class EligibilityCheckResult(val id: String) {
        PASS("PASS"),
        FAIL("FAIL")
    }

    fun trackValidateFromName(
        pageKey: String,
        isAutomatic: Boolean,
        attempts: Int,
        isSuccessful: Boolean,
        invite: Invite
    )

    fun trackValidateFromEmployeeId(
        pageKey: String,
        attempts: Int,
        isSuccessful: Boolean,
        invite: Invite
    )

    companion object {

        val ELIGIBILITY_CHECK_CONTEXT_SCHEMA_KEY = SharedSchemaKey(
            name = "eligibility_check_context",
            version = SchemaVersion(major = 1, minor = 2, patch = 0)
        )

        val ELIGIBILITY_CHECK_EVENT_SCHEMA_KEY = ClientSchemaKey(
            name = "eligibility_check_event",
            version = SchemaVersion(major = 1, minor = 0, patch = 0)
        )

        const val ELIGIBILITY_CHECK_TYPE_KEY = "eligibility_check_type"
        const val ELIGIBILITY_CHECK_RESULT_KEY = "eligibility_check_result"
        const val INVITE_CODE_KEY = "invite_code"
        const val IS_AUTOMATIC_KEY = "is_automatic"
        const val ATTEMPTS_KEY = "attempts"
    }
}
