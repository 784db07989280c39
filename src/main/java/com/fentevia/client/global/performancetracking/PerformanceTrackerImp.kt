/*
 * Sends start and finish analytics events for timed traces through EventTracker. Each start makes
 * a random UUID trace ID, which the caller passes back to end the trace. Started IDs go into a set
 * guarded by a read-write lock. An end sends a finish event only for an ID still in that set, and
 * removes it so that a repeated end does nothing. Each true emission of the backgrounded stream
 * empties the set. A start made while backgrounded sends nothing and records nothing.
 */
package com.fentevia.client.global.performancetracking

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.VLog
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import java.util.UUID
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.write

@Singleton
class PerformanceTrackerImp @Inject constructor(private val eventTracker: EventTracker) :
    PerformanceTracker {

    companion object {

        /**
         * Schema keys, with versions, carried in the custom context of the start and finish events
         * respectively.
         */
        val PERFORMANCE_TRACE_EVENT_START_SCHEMA_KEY = SharedSchemaKey(
            "performance_trace_event_start",
            SchemaVersion(1, 0, 1)
        )

        val PERFORMANCE_TRACE_EVENT_FINISH_SCHEMA_KEY = SharedSchemaKey(
            "performance_trace_event_finish",
            SchemaVersion(1, 0, 0)
        )

        val LOG_TAG = PerformanceTrackerImp::class.java.name
    }

    /**
     * This performance monitor takes a page load and runs with it. When it gets restarted a new trace ID is created.
     */

    private val traceCollectionLock = ReentrantReadWriteLock()
    /**
     * Holds trace IDs that have started and not yet ended or been cleared. trackPerformanceEnd
     * checks it, so unknown IDs produce no event.
     */
    val knownTraceSet = mutableSetOf<String>()

    private fun addTrace(traceId: String) {
        traceCollectionLock.write {
            knownTraceSet.add(traceId)
        }
    }

    private fun isTraceKnown(traceId: String): Boolean {
        traceCollectionLock.readLock().lock()
        val known = knownTraceSet.contains(traceId)
        traceCollectionLock.readLock().unlock()
        return known
    }

    private fun removeTrace(traceId: String) {
        traceCollectionLock.write {
            knownTraceSet.remove(traceId)
        }
    }

    private val isBackgrounded = VidaApplication.isBackgrounded()

    init {
        // Filtering on true clears the set only on entering the background, so traces started
        // before that can no longer be finished.
        isBackgrounded.filter { it }.subscribeBy({ logError(it) }, onNext = {
            traceCollectionLock.write {
                knownTraceSet.clear()
            }
        })
    }

    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Is backgrounded error: $error", error)
    }

    override fun trackPerformanceStart(
        key: String,
        type: PerformanceTracker.TraceType,
        parentTraceId: String?,
        contexts: List<VidaContext>
    ): String {
        // start the trace
        val traceId = UUID.randomUUID().toString()

        // no tracking while the app is in the background
        val backgrounded = isBackgrounded.firstElement().blockingGet(false)
        // blockingGet(false) yields the stream's first value, or false if it completes empty. When
        // backgrounded, the caller still gets a fresh trace ID, but that ID is never added to the
        // set, so ending it later does nothing.
        if (backgrounded == true) {
            VLog.e(LOG_TAG, "Skipping tracking $key")
            return traceId
        }

        // The start payload always has trace_id, key and the type id, plus parent_trace_id and
        // time_started when they are present.
        val payload = mutableMapOf(
            "trace_id" to traceId,
            "key" to key,
            "type" to type.id
        )

        // set the parent trace id.
        parentTraceId?.let { payload["parent_trace_id"] = it }

        // The timestamp is ISO 8601 in UTC, with milliseconds and a Z offset.
        val time = ISODateTimeFormat.dateTime().print(DateTime.now(DateTimeZone.UTC))

        time?.let { payload["time_started"] = it }

        eventTracker.trackCustomEvent(
            key,
            EventCategory.ACTION,
            CustomContext(PERFORMANCE_TRACE_EVENT_START_SCHEMA_KEY, payload),
            contexts
        )

        // The ID is recorded only after the start event is sent, and this record is what lets
        // trackPerformanceEnd match it.
        addTrace(traceId)

        return traceId
    }

    override fun trackPerformanceEnd(traceId: String, contexts: List<VidaContext>) {
        // Unknown IDs are ignored, including those started while backgrounded or cleared on
        // backgrounding. Because the ID is removed here, a repeated end call returns at this
        // check.
        if (!isTraceKnown(traceId)) return
        // Remove the trace id
        removeTrace(traceId)

        val payload = mutableMapOf(
            "trace_id" to traceId
        )

        val time = ISODateTimeFormat.dateTime().print(DateTime.now(DateTimeZone.UTC))

        time?.let { payload["time_finished"] = it }

        // The finish event is keyed by the trace ID, since the original key is not stored.
        eventTracker.trackCustomEvent(
            traceId,
            EventCategory.ACTION,
            CustomContext(PERFORMANCE_TRACE_EVENT_FINISH_SCHEMA_KEY, payload),
            contexts
        )
    }
}
