/*
 * Describes one coach-matching results event as a VidaContext: schemaId returns the fixed SCHEMA
 * key, and data maps the optional constructor fields to snake_case keys, dropping any field left
 * null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CoachMatchingResultsEventV1(
    private val batchUuid: String? = null,
    private val resultsType: String? = null,
    private val rankedCoaches: List<Any>? = null,
    private val limitedTo: Int? = null,
    private val userUuid: String? = null,
    private val userTimezone: String? = null,
    private val userPayingOrgUuid: String? = null,
    private val userProgramUuid: String? = null,
    private val userInviteCode: String? = null,
    private val userWeekdayRequestedTimes: List<Any>? = null,
    private val userWeekendRequestedTimes: List<Any>? = null
) : VidaContext {

    companion object {
        /**
         * Held in the companion, so every instance of this class reports the same Iglu schema URI.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/coach_matching_results_event/jsonschema/1-0-3")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Rebuilt as a new map on each read, and a null field adds no key while an empty list or zero
     * still does; for example, limitedTo = 0 gives limited_to → 0. The map is typed Any? but never
     * holds a null value.
     */
    override val data: Map<String, Any?> get() {
        val data = mutableMapOf<String, Any?>()
        batchUuid?.let { data["batch_uuid"] = it }
        resultsType?.let { data["results_type"] = it }
        rankedCoaches?.let { data["ranked_coaches"] = it }
        limitedTo?.let { data["limited_to"] = it }
        userUuid?.let { data["user_uuid"] = it }
        userTimezone?.let { data["user_timezone"] = it }
        userPayingOrgUuid?.let { data["user_paying_org_uuid"] = it }
        userProgramUuid?.let { data["user_program_uuid"] = it }
        userInviteCode?.let { data["user_invite_code"] = it }
        userWeekdayRequestedTimes?.let { data["user_weekday_requested_times"] = it }
        userWeekendRequestedTimes?.let { data["user_weekend_requested_times"] = it }

        return data
    }

}
