/*
 * Turns one finished eligibility check into a single analytics event. Both public methods supply
 * the check type and pass through to genericTrackValidate. That method builds two CustomContext
 * objects: a context holding the type, the PASS/FAIL result and the invite code under the shared
 * context schema, and an event holding the automatic flag and the attempt count under the event
 * schema. Both are sent to the injected EventTracker in one trackCustomEventWithBraze call with
 * the ACTION category.
 */
package com.fentevia.client.invitecode.model

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.invitecode.model.InviteCodeTracker.EligibilityCheckResult
import com.fentevia.client.invitecode.model.InviteCodeTracker.EligibilityCheckType
import com.fentevia.client.model.Invite
import com.fentevia.client.view.CustomContext

class InviteCodeTrackerImp(
    private val eventTracker: EventTracker
) : InviteCodeTracker {

    private fun genericTrackValidate(
        eligibilityCheckType: EligibilityCheckType,
        pageKey: String,
        isAutomatic: Boolean,
        attempts: Int,
        isSuccessful: Boolean,
        invite: Invite
    ) {

        // The boolean is mapped to an enum so the payload holds the "PASS" or "FAIL" id string
        // rather than true or false.
        val eligibilityCheckResult = if (isSuccessful) EligibilityCheckResult.PASS else EligibilityCheckResult.FAIL

        val contextData = mapOf(
            InviteCodeTracker.ELIGIBILITY_CHECK_TYPE_KEY to eligibilityCheckType.id,
            InviteCodeTracker.ELIGIBILITY_CHECK_RESULT_KEY to eligibilityCheckResult.id,
            InviteCodeTracker.INVITE_CODE_KEY to invite.code
        )

        val context = CustomContext(
            schemaId = InviteCodeTracker.ELIGIBILITY_CHECK_CONTEXT_SCHEMA_KEY,
            data = contextData
        )

        val eventData = mapOf(
            InviteCodeTracker.IS_AUTOMATIC_KEY to isAutomatic,
            InviteCodeTracker.ATTEMPTS_KEY to attempts
        )

        val event = CustomContext(
            schemaId = InviteCodeTracker.ELIGIBILITY_CHECK_EVENT_SCHEMA_KEY,
            data = eventData
        )

        // The context goes in as a one-element list, and pageKey is passed through unchanged.
        eventTracker.trackCustomEventWithBraze(pageKey, EventCategory.ACTION, event, listOf(context))
    }

    override fun trackValidateFromEmployeeId(
        pageKey: String,
        attempts: Int,
        isSuccessful: Boolean,
        invite: Invite
    ) {
        // Employee-ID checks always report isAutomatic = false, because this path takes no such
        // argument.
        genericTrackValidate(
            eligibilityCheckType = EligibilityCheckType.EMPLOYEE_ID,
            pageKey = pageKey,
            isAutomatic = false,
            attempts = attempts,
            isSuccessful = isSuccessful,
            invite = invite
        )
    }

    override fun trackValidateFromName(
        pageKey: String,
        isAutomatic: Boolean,
        attempts: Int,
        isSuccessful: Boolean,
        invite: Invite
    ) {
        genericTrackValidate(
            eligibilityCheckType = EligibilityCheckType.NAME,
            pageKey = pageKey,
            isAutomatic = isAutomatic,
            attempts = attempts,
            isSuccessful = isSuccessful,
            invite = invite
        )
    }
}
