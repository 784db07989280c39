/*
 * Defines the tracking surface for page loads, network resources, log messages and errors, plus a
 * static shortcut for reporting errors. Page loads and resources are tracked as separate start and
 * end calls that take the same identifying arguments (tracking ID and load type, or resource
 * name). Implementations must be able to accept attributes with null values for pages and errors,
 * but not for resources.
 */
package com.fentevia.client.global.performancetracking

import com.fentevia.client.global.Injector
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.view.TrackingID

interface AppTracker {
    fun setUp()
    fun setUserInfo(loggedInUser: LoggedInUser)
    fun startPageTracking(
        trackingID: TrackingID,
        type: PagePerformanceTracker.PageLoadType,
        attributes: Map<String, Any?> = mapOf()
    )

    fun endPageTracking(
        trackingID: TrackingID,
        type: PagePerformanceTracker.PageLoadType,
        attributes: Map<String, Any?> = emptyMap()
    )

    fun trackResourceStart(resource: String, method: String, url: String, attributes: Map<String, Any> = emptyMap())

    fun trackResourceEnd(resource: String, statusCode: Int?, size: Long?, attributes: Map<String, Any> = emptyMap())

    fun log(message: String)

    fun trackError(errorMessage: String, error: Throwable, errorSource: AppErrorSource, attributes: Map<String, Any?> = emptyMap())

    companion object {
        // Lets callers without an injected tracker report errors by looking up the tracker from
        // the Injector component on each call; the source defaults to LOGGER.
        fun trackError(errorMessage: String, error: Throwable, errorSource: AppErrorSource = AppErrorSource.LOGGER, attributes: Map<String, Any?> = emptyMap()) {
            Injector.getVidaComponent().provideAppTracker().trackError(errorMessage, error, errorSource, attributes)
        }
    }
}
