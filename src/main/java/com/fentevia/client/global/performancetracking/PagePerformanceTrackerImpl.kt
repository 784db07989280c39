/*
 * Maps each page render, keyed by tracking ID and load type, to the trace ID that
 * PerformanceTracker returns when the render starts, so the matching end call can close that
 * trace. A start stores the key, an end looks it up, finishes the trace and drops the key, and a
 * clear drops it without finishing anything. All map access goes through one read-write lock. Each
 * true emission of the backgrounded stream empties the map.
 */
package com.fentevia.client.global.performancetracking

import com.fentevia.client.global.VLog
import com.fentevia.client.view.TrackingID
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.read
import kotlin.concurrent.write

@Singleton
class PagePerformanceTrackerImpl @Inject constructor(private val performanceTracker: PerformanceTracker) :
    PagePerformanceTracker {

    companion object {
        val LOG_TAG = PerformanceTrackerImp::class.java.name
    }

    /**
     * Guards trackingToTraceMap, which both the background subscription and callers on other
     * threads can touch.
     */
    private val traceCollectionLock = ReentrantReadWriteLock()
    val trackingToTraceMap = mutableMapOf<String, String>()

    init {
        val isBackgrounded = VidaApplication.isBackgrounded()

        // Only true values pass the filter, so a return to the foreground leaves the map alone.
        // Errors from the stream are logged rather than thrown.
        isBackgrounded.filter { it }.subscribeBy({ logError(it) }, onNext = {
            traceCollectionLock.write {
                trackingToTraceMap.clear()
            }
        })
    }

    private fun addTrackingKey(key: String, traceId: String) = traceCollectionLock.write {
        trackingToTraceMap[key] = traceId
    }

    private fun removeTrackingKey(key: String) {
        traceCollectionLock.write {
            trackingToTraceMap.remove(key)
        }
    }

    private fun traceForTrackingKey(key: String): String? = traceCollectionLock.read {
        trackingToTraceMap[key]
    }

    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Is backgrounded error: $error", error)
    }

    /**
     * For example, trackableString "home" with a type id "x" gives "home:x". The same page with
     * another load type gets a separate key.
     */
    private fun pageRenderKey(trackingID: TrackingID, type: PagePerformanceTracker.PageLoadType): String =
        "${trackingID.trackableString}:${type.id}"

    override fun clearPageRenderTrace(trackingID: TrackingID, type: PagePerformanceTracker.PageLoadType) {
        val masterKey = pageRenderKey(trackingID, type)
        removeTrackingKey(masterKey)
    }

    override fun trackPageRenderEnd(trackingID: TrackingID, type: PagePerformanceTracker.PageLoadType) {
        val masterKey = pageRenderKey(trackingID, type)
        // If no start was recorded for this key, or the map was cleared on backgrounding, no end
        // is sent.
        val traceId = traceForTrackingKey(masterKey) ?: return
        performanceTracker.trackPerformanceEnd(traceId)
        removeTrackingKey(masterKey)
    }

    override fun trackPageRenderStart(
        trackingID: TrackingID,
        type: PagePerformanceTracker.PageLoadType,
        parentTraceId: String?,
    ) {
        val masterKey = pageRenderKey(trackingID, type)
        val traceId = performanceTracker.trackPerformanceStart(
            masterKey,
            PerformanceTracker.TraceType.PAGE_RENDER,
            parentTraceId,
        )
        // A second start with the same key overwrites the earlier trace ID, so that earlier trace
        // can no longer be ended through this class.
        addTrackingKey(masterKey, traceId)
    }
}
