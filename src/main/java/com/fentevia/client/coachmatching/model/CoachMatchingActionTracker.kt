/*
 * Reports coach matching user actions, each tagged with a page key. The actions are chosen hours
 * and timezone, chosen coaching styles, the coaches offered in a batch, and the coach picked from
 * a batch's choices.
 */
package com.fentevia.client.coachmatching.model

import org.joda.time.DateTimeZone

interface CoachMatchingActionTracker {
    fun trackChooseTime(
        pageKey: String,
        weekdayHours: List<Int>,
        weekendHours: List<Int>,
        timezone: DateTimeZone
    )

    fun trackChooseStyle(
        pageKey: String,
        selectedStyle: List<CoachingStyle>
    )

    fun trackOfferedCoaches(
        pageKey: String,
        coachesDisplayedUUIDs: List<String>,
        batchUuid: String
    )

    fun trackSelectCoach(
        pageKey: String,
        choicesUUIDs: List<String>,
        selectedUUID: String,
        batchUuid: String
    )
}
