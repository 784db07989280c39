package com.fentevia.client.eventtracking

import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.view.VidaContext

/**
 * The EventTracker calls with their defaults filled in, in the forms Kotlin callers use (see
 * EventTrackerDefaultsKt for the Java bridges).
 */
fun EventTracker.trackClickDefaults(clickEvent: ClickEventV1, additionalContexts: List<VidaContext> = emptyList()) =
    trackClick(clickEvent, additionalContexts)

@JvmName("trackClickDefaultsFor")
fun trackClickDefaults(tracker: EventTracker, clickEvent: ClickEventV1, additionalContexts: List<VidaContext> = emptyList()) =
    tracker.trackClick(clickEvent, additionalContexts)

/**
 * The element group is sent as the link id, the action as the parent id.
 */
fun EventTracker.trackClickWithDetails(
    elementGroup: String,
    elementName: String? = null,
    elementAction: String,
    trackedViewName: String? = null,
    elementValue: Int? = null,
    contexts: List<VidaContext> = emptyList(),
) = trackClick(elementGroup, elementName, elementAction, trackedViewName, elementValue, contexts)

fun EventTracker.trackCustomEventDefaults(
    eventName: String,
    categoryType: EventCategory,
    customContext: VidaContext,
    additionalContexts: List<VidaContext> = emptyList(),
) = trackCustomEvent(eventName, categoryType, customContext, additionalContexts)

fun EventTracker.trackCustomEventWithBrazeDefaults(
    eventName: String,
    eventCategory: EventCategory,
    customContext: VidaContext,
    additionalContexts: List<VidaContext> = emptyList(),
) = trackCustomEventWithBraze(eventName, eventCategory, customContext, additionalContexts)

/**
 * The same call under the names the coach-matching trackers use (the page key as
 * [experimentName]); passed by name only.
 */
@JvmName("trackCustomEventWithBrazeDefaultsNamed")
fun EventTracker.trackCustomEventWithBrazeDefaults(
    vararg namedOnly: Unit,
    experimentName: String,
    category: EventCategory,
    customContext: VidaContext,
    additionalContexts: List<VidaContext> = emptyList(),
) = trackCustomEventWithBraze(experimentName, category, customContext, additionalContexts)
