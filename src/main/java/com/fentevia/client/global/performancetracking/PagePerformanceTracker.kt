package com.fentevia.client.global.performancetracking

import com.fentevia.client.view.TrackingID

/**
 * Times how long a screen takes to render: a start when the screen begins to load, an end when
 * its content is shown. Each (screen, load type) pair has at most one render in flight.
 */
interface PagePerformanceTracker {

    /**
     * APPEAR is the first render of a screen, RERENDER a later refresh of it. The id is part of
     * the trace key.
     */
    enum class PageLoadType(val id: String) {
        APPEAR("APPEAR"),
        RERENDER("RERENDER"),
    }

    fun trackPageRenderStart(screenId: TrackingID, pageLoadType: PageLoadType, parentTraceId: String? = null)

    fun trackPageRenderEnd(screenId: TrackingID, pageLoadType: PageLoadType)

    /**
     * Drops a render in flight without sending it.
     */
    fun clearPageRenderTrace(screenId: TrackingID, pageLoadType: PageLoadType)
}
