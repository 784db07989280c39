/*
 * Reports registration choices to the EventTracker as ACTION-category custom events. Each method
 * wraps its values in a CustomContext under its own schema key and passes the caller's page key
 * through unchanged.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventSource
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.model.type.GenderType
import com.fentevia.client.view.CustomContext

class RegistrationActionTrackerImp(private val eventTracker: EventTracker) :
    RegistrationActionTracker {
    override fun trackNotifications(pageKey: String, enabled: Boolean) {
        // The toggle state is sent as a single boolean under notifications_enabled.
        eventTracker.trackCustomEvent(pageKey, EventCategory.ACTION, CustomContext(REGISTRATION_NOTIFICATION_EVENT_SCHEMA_KEY, mapOf("notifications_enabled" to enabled)))
    }

    /**
     * Every value is paired with a matching _source entry set to EventSource.USER.id. Weight and
     * height go out as weight.weightInPounds and height.lengthInInches.
     */
    override fun trackPhysicalInfo(
        pageKey: String,
        weight: Weight,
        genderType: GenderType,
        height: Length
    ) {
        // This when has no else branch, so adding a GenderType constant fails compilation here
        // until it is mapped. Spelling out each string keeps the tracked value fixed even if a
        // constant is renamed.
        val genderString =
            when (genderType) {
                GenderType.UNSPECIFIED -> "UNSPECIFIED"
                GenderType.FEMALE -> "FEMALE"
                GenderType.MALE -> "MALE"
                GenderType.OTHER -> "OTHER"
            }

        eventTracker.trackCustomEvent(
            pageKey,
            EventCategory.ACTION,
            CustomContext(
                REGISTRATION_PHYSICAL_INFO_CONTEXT_SCHEMA_KEY,
                mapOf(
                    "dob_source" to EventSource.USER.id,
                    "weight_lbs" to weight.weightInPounds,
                    "weight_source" to EventSource.USER.id,
                    "height_inches" to height.lengthInInches,
                    "height_source" to EventSource.USER.id,
                    "gender" to genderString,
                    "gender_source" to EventSource.USER.id
                )
            )
        )
    }
}
