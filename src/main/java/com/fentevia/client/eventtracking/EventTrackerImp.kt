/*
 * Sends each analytics event to Snowplow as a structured event and, for the Braze variants, also
 * as a Braze custom event whose properties are flattened from the same contexts. Funnel events go
 * to Facebook and Kochava instead. Contexts are turned into SelfDescribingJson in one order: the
 * additional contexts, then the event's own context. Before every Snowplow track call, the shared
 * tracker gets the current user id and a freshly built set of global contexts (app, then mobile)
 * under the "global" tag. The setup and the track call run together while holding a lock on
 * snowplowTracker.
 */
package com.fentevia.client.eventtracking

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.braze.models.outgoing.BrazeProperties
import com.google.common.collect.ImmutableList
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.eventtracking.contexts.VidaMobileContextV1
import com.fentevia.client.extensions.concat
import com.fentevia.client.extensions.toUnsigned
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent
import com.fentevia.healthcoach.VidaApplication
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * isTestClient and appContext are computed once, when the singleton is constructed, so they hold
 * for the life of the process.
 */
@Mockable
@Singleton
class EventTrackerImp @Inject constructor(
    private val application: VidaApplication,
    private val loginManager: LoginManager,
    private val facebookTracker: FacebookEventTracker,
    private val kochavaTracker: KochavaEventTracker,
    private val brazeTracker: BrazeEventTracker,
    private val snowplowTracker: TrackerController,
) : EventTracker,
    ThreadUtil {

    // Detects emulators and generic test builds
    private val isTestClient: Boolean = (
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT == "google_sdk"
        )

    // App-level context shared by every Snowplow event
    private val appContext = CustomContext(
        APP_CONTEXT_SCHEMA_KEY,
        hashMapOf(
            APP_CONTEXT_NAME_KEY to "android",
            APP_CONTEXT_VERSION_KEY to "4.18.0",
            APP_CONTEXT_IS_TEST_CLIENT to isTestClient,
        ),
    )

    /**
     * Keeps the input order, and an empty list gives an empty ImmutableList.
     */
    private fun <T : VidaContext> convertContextsToJson(customContexts: List<T>): ImmutableList<SelfDescribingJson> =
        ImmutableList.copyOf(
            customContexts.map {
                convertCustomContextToSelfDescribingJson(it)
            },
        )

    /**
     * The event's own context is passed to concat after the additional contexts, so in the Braze
     * flattening its fields are visited last.
     */
    private fun <T : VidaContext> getFormattedContexts(
        customContext: T,
        additionalContexts: List<T>,
    ): ImmutableList<SelfDescribingJson> =
        convertContextsToJson(concat(additionalContexts, listOf<T>(customContext)))

    // Returns mobile-specific context
    private fun getMobileContext(): VidaContext {
        // Built anew on every tracking call, so the notification setting and the rooted flag
        // reflect the state at the moment the event is sent.
        val notificationManagerCompat = NotificationManagerCompat.from(application)
        return VidaMobileContextV1(deviceName(),
            Build.MODEL,
            null,
            null,
            notificationManagerCompat.areNotificationsEnabled(),
            isRooted())
    }

    // Device model, falling back to the device name
    override fun deviceName(): String? = Build.MODEL ?: Build.DEVICE

    /**
     * Delegates to the application, which owns the rooted check.
     */
    override fun isRooted(): Boolean = application.isDeviceRooted

    /**
     * The app context comes first and the mobile context second, and this order is kept in the
     * global context.
     */
    private fun getSharedContexts(): ImmutableList<VidaContext> =
        ImmutableList.of(appContext, getMobileContext())

    /**
     * Returns the Snowplow tracker with the current user and the shared contexts applied.
     */
    private fun getSnowplow(): TrackerController {
        // The user id is set on every call, so a login or logout takes effect on the next event
        // without re-creating the tracker.
        snowplowTracker.subject.setUserId(loginManager.loggedInUserUuid)
        // The previous "global" entry is removed first so that the add below replaces it rather
        // than sitting beside it under the same tag; each call registers a fresh mobile context.
        snowplowTracker.globalContexts.remove("global")
        snowplowTracker.globalContexts.add(
            "global",
            GlobalContext(convertContextsToJson(getSharedContexts()))
        )
        return snowplowTracker
    }

    /**
     * Tracks a custom event with Braze
     *
     * Only the data of the given contexts is sent; the shared Snowplow contexts are not included.
     */
    private fun trackBrazeEvent(name: String, allContexts: List<SelfDescribingJson>) {
        val brazeProperties = BrazeProperties()

        // A context whose "data" is not a Map fails the cast and is skipped, and the loop goes on
        // with the remaining contexts.
        for (nextContext in allContexts) {
            try {
                @Suppress("UNCHECKED_CAST")
                val eventData = nextContext.map["data"] as Map<String, Any?>
                for ((key, value) in eventData.entries) {
                    // Each value is converted to a type Braze properties accept. Dates become
                    // java.util.Date, Float widens to Double, Short to Int and Char to String. Any
                    // other type, such as a nested map or list, is logged and dropped. Example:
                    // {"count": 3 as Short, "done": true} adds count=3 as an Int and done=true.
                    when (value) {
                        null -> {
                            VLog.w(LOG_TAG, "Unsupported value null for key $key")
                        }
                        is LocalDate -> {
                            brazeProperties.addProperty(key, value.toDate())
                        }
                        is DateTime -> {
                            brazeProperties.addProperty(key, value.toDate())
                        }
                        is String -> {
                            brazeProperties.addProperty(key, value)
                        }
                        is Double -> {
                            brazeProperties.addProperty(key, value)
                        }
                        is Float -> {
                            brazeProperties.addProperty(key, value.toDouble())
                        }
                        is Long -> {
                            brazeProperties.addProperty(key, value)
                        }
                        is Int -> {
                            brazeProperties.addProperty(key, value)
                        }
                        is Short -> {
                            brazeProperties.addProperty(key, value.toInt())
                        }
                        is Byte -> {
                            brazeProperties.addProperty(key, value.toUnsigned())
                        }
                        is Char -> {
                            brazeProperties.addProperty(key, value.toString())
                        }
                        is Boolean -> {
                            brazeProperties.addProperty(key, value)
                        }
                        else -> {
                            VLog.w(LOG_TAG, "Unsupported value type ${value.javaClass.name} for key $key")
                        }
                    }
                }
            } catch (e: ClassCastException) {
                // Only this context's remaining fields are lost; the event is still logged below.
                VLog.e(LOG_TAG, "Failed to cast data object to map: $e")
            }
        }
        // The event is logged even when no property survived conversion.
        brazeTracker.logCustomEvent(name, brazeProperties)
    }

    // Tracks a Snowplow event
    private fun trackSnowplowEvent(
        label: String,
        type: EventCategory,
        customContext: VidaContext,
        formattedContexts: List<SelfDescribingJson>
    ) {
        // The Snowplow category is the EventCategory id and the action is the context's schema
        // name.
        val event = Structured(type.id, customContext.schemaId.name)
        event.label = label
        event.customContexts.addAll(formattedContexts)
        // Holding the lock keeps the tracker setup and the track call for one event together, so
        // another thread cannot swap the user id or global contexts in between.
        synchronized(snowplowTracker) { getSnowplow().track(event) }
    }

    /**
     * Snowplow only, under the ACTION category; the click and its contexts are wrapped in a
     * ClickEvent.
     */
    override fun trackClick(clickEvent: ClickEventV1, additionalContexts: List<VidaContext>) {
        trackVidaEvent(
            ClickEvent(clickEvent, additionalContexts),
            EventCategory.ACTION
        )
    }

    /**
     * Same as passing null properties, so Facebook receives none.
     */
    override fun trackFunnelEvent(event: FunnelEvent) {
        trackFunnelEvent(event, null)
    }

    override fun trackClick(
        linkId: String,
        destinationId: String?,
        parentId: String,
        item: String?,
        index: Int?,
        additionalContexts: List<VidaContext>
    ) {
        // Optional arguments are left out of the map, not stored as null. Example: item=null and
        // index=2 give a map with the view id, parent and index keys only.
        val clickContext = hashMapOf<String, Any?>()
        clickContext[CLICK_CONTEXT_VIEW_ID_KEY] = linkId
        if (destinationId != null) {
            clickContext[CLICK_CONTEXT_DESTINATION_KEY] = destinationId
        }
        clickContext[CLICK_CONTEXT_PARENT_KEY] = parentId
        if (item != null) {
            clickContext[CLICK_CONTEXT_ITEM_KEY] = item
        }
        if (index != null) {
            clickContext[CLICK_CONTEXT_INDEX_KEY] = index
        }

        val customClickContext = CustomContext(CLICK_CONTEXT_SCHEMA_KEY, clickContext)
        // Snowplow only; no Braze event is sent for this click.
        trackCustomEvent(
            parentId, // For Snowplow, event label becomes parent ID
            EventCategory.ACTION,
            customClickContext,
            additionalContexts
        )
    }

    override fun trackCustomEvent(
        label: String,
        type: EventCategory,
        customContext: VidaContext,
        additionalContexts: List<VidaContext>
    ) {
        // Snowplow only; use trackCustomEventWithBraze to reach Braze as well.
        trackSnowplowEvent(
            label,
            type,
            customContext,
            getFormattedContexts(customContext, additionalContexts)
        )
    }

    override fun trackCustomEventWithBraze(
        label: String,
        type: EventCategory,
        customContext: VidaContext,
        additionalContexts: List<VidaContext>
    ) {
        // Formatted once and reused for both Snowplow and Braze, so both receive the same context
        // list.
        val allContexts =
            getFormattedContexts(customContext, additionalContexts)

        trackSnowplowEvent(
            label,
            type,
            customContext,
            allContexts
        )

        // The Braze event name equals the Snowplow action, so the two can be matched.
        val eventName = customContext.schemaId.name
        trackBrazeEvent(eventName, allContexts)
    }

    /**
     * The schema id becomes the JSON schema and the context data its payload; trackBrazeEvent
     * later reads that payload back through the "data" key.
     */
    private fun <T : VidaContext> convertCustomContextToSelfDescribingJson(
        customContext: T,
    ): SelfDescribingJson =
        SelfDescribingJson(customContext.schemaId.id)
            .setData(customContext.data)

    override fun trackScreen(screenComponentViewEvent: ScreenComponentViewEvent) {
        // Two NAVIGATION events are sent, one after the other on the background runner: the
        // component view, then a derived screen view. The screen view uses the same feature,
        // screen, source and additional context, with the RENDER action.
        runOnBackground {
            trackVidaEventWithBraze(screenComponentViewEvent, EventCategory.NAVIGATION)
            // Also track the same screen as a screen view event
            val viewEvent = ScreenViewEvent(
                trackingID = TrackingID(
                    screenComponentViewEvent.trackableScreen.feature,
                    screenComponentViewEvent.trackableScreen.screen,
                    TrackingID.TrackingAction.RENDER,
                ),
                source = screenComponentViewEvent.source,
                additionalContext = screenComponentViewEvent.additionalContext
            )
            trackVidaEventWithBraze(viewEvent, EventCategory.NAVIGATION)
        }
    }

    /**
     * Unlike trackSnowplowEvent, no label is set on this event.
     */
    override fun trackVidaEvent(event: VidaEvent, eventCategory: EventCategory) {
        val formattedContexts =
            getFormattedContexts(event.context, event.additionalContext)
        val snowplowEvent = Structured(
            eventCategory.id,
            event.context.schemaId.name
        )
        snowplowEvent.customContexts.addAll(formattedContexts)
        synchronized(snowplowTracker) { getSnowplow().track(snowplowEvent) }
    }

    override fun trackVidaEventWithBraze(event: VidaEvent, eventCategory: EventCategory) {
        trackVidaEvent(event, eventCategory)

        // Don't track generic errors in Braze
        if ((event is GraphQlErrorEvent) || (event is RestErrorEvent)) {
            return
        }
        // The contexts are formatted a second time here, since trackVidaEvent does not return its
        // list.
        val allContexts =
            getFormattedContexts(event.context, event.additionalContext)

        trackBrazeEvent(event.context.schemaId.name, allContexts)
    }

    override fun registerStringEvent(name: String, value: String) {
        // Does nothing when Braze has no current user.
        brazeTracker.currentUser?.setCustomUserAttribute(name, value)
    }

    /**
     * Kochava receives every funnel event, with no properties, while Facebook receives it only for
     * non-testers.
     */
    override fun trackFunnelEvent(event: FunnelEvent, properties: Map<String, Any>?) {
        // Only track user actions when user isn't a tester
        if (!loginManager.isUserTester) {
            facebookTracker.trackFunnelEvent(event, properties)
        }
        kochavaTracker.trackFunnelEvent(event)
    }

    companion object {
        private const val DEBUG_VERBOSE = false

        /**
         * Uses the interface's simple name, so log lines share the EventTracker tag.
         */
        private val LOG_TAG = EventTracker::class.simpleName

        /**
         * Derived from the fully qualified class name, so moving or renaming the class changes
         * this namespace.
         */
        val SNOWPLOW_TRACKER_NAMESPACE: String = EventTrackerImp::class.java.name
    }
}
