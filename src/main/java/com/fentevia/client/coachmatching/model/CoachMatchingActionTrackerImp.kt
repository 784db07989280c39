/*
 * Records analytics events for the coach-matching flow. Each method packs its arguments into a
 * CustomContext under its own schema key. It then sends that context through
 * trackCustomEventWithBraze as an ACTION event labelled with pageKey. No state is kept between
 * calls, so the methods do not depend on each other or on call order.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.view.CustomContext
import org.joda.time.DateTimeZone

class CoachMatchingActionTrackerImp(
    val tracker: EventTracker
): CoachMatchingActionTracker {
    override fun trackChooseStyle(pageKey: String, selectedStyle: List<CoachingStyle>) {
        // Maps each style to the name string sent in the event.
        val coachingStyleStringMapping = mapOf(
            CoachingStyle.ANALYZER to "ANALYZER",
            CoachingStyle.CHALLENGER to "CHALLENGER",
            CoachingStyle.CHEERLEADER to "CHEERLEADER",
            CoachingStyle.DRILL_SERGEANT to "DRILL_SERGEANT",
            CoachingStyle.INNOVATOR to "INNOVATOR",
            CoachingStyle.LISTENER to "LISTENER",
        )
        // Keeps the order of selectedStyle, so [LISTENER, ANALYZER] gives ["LISTENER",
        // "ANALYZER"]. A style absent from the map would be sent as null.
        val coachingStyleStringArray = selectedStyle.map { coachingStyleStringMapping[it] }

        val customContext = CustomContext(
            schemaId = COACH_MATCHING_STYLE_SCHEMA_KEY,
            data = mapOf(
                "styles" to coachingStyleStringArray
            )
        )

        tracker.trackCustomEventWithBraze(
            label = pageKey,
            type = EventCategory.ACTION,
            customContext = customContext
        )
    }

    override fun trackChooseTime(
        pageKey: String,
        weekdayHours: List<Int>,
        weekendHours: List<Int>,
        timezone: DateTimeZone
    ) {
        // The first argument is passed by position as the schema id. The timezone is sent only as
        // its Joda ID string.
        val customContext = CustomContext(
            COACH_MATCHING_TIME_SCHEMA_KEY,
            data = mapOf(
                "weekday_times" to weekdayHours,
                "weekend_times" to weekendHours,
                "timezone" to timezone.id
            )
        )
        tracker.trackCustomEventWithBraze(
            label = pageKey,
            type = EventCategory.ACTION,
            customContext = customContext
        )
    }

    override fun trackOfferedCoaches(pageKey: String, coachesDisplayedUUIDs: List<String>, batchUuid: String) {
        // coaches_displayed keeps the order of the list as passed in. It uses the same key as in
        // trackSelectCoach.
        val customContext = CustomContext(
            schemaId = COACHES_OFFERED_SCHEMA_KEY,
            data = mapOf(
                "coaches_displayed" to coachesDisplayedUUIDs,
                "batch_uuid" to batchUuid,
            )
        )
        tracker.trackCustomEventWithBraze(
            label = pageKey,
            type = EventCategory.ACTION,
            customContext = customContext
        )
    }

    override fun trackSelectCoach(pageKey: String, choicesUUIDs: List<String>, selectedUUID: String, batchUuid: String) {
        // coach_chosen_index is the zero-based position from indexOf. For choices [a, b, c] with b
        // selected it is 1. If selectedUUID is not in the list it is -1, and with duplicates it is
        // the first match.
        val customContext = CustomContext(
            schemaId = COACH_MATCHING_CHOOSE_SCHEMA_KEY,
            data = mapOf(
                "coaches_displayed" to choicesUUIDs,
                "coach_chosen" to selectedUUID,
                "coach_chosen_index" to choicesUUIDs.indexOf(selectedUUID),
                "batch_uuid" to batchUuid,
            )
        )
        tracker.trackCustomEventWithBraze(
            label = pageKey,
            type = EventCategory.ACTION,
            customContext = customContext
        )
    }
}
