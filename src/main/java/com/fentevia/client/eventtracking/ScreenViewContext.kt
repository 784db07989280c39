/*
 * Describes a screen impression under the screen view schema key. It records the tracking id's
 * trackableString under "id" and, only when one is given, the source.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.VidaContext

// Context for tracking screen impressions
class ScreenViewContext(val trackingID: TrackingID, val source: String?): VidaContext {
    override val schemaId: SchemaKey
        get() = ScreenTrackingConstants.SCREEN_VIEW_SCHEMA_KEY

    /**
     * Built on each read, so the map reflects the current values. A null source leaves the key
     * out, so the map never holds null.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf(ID to trackingID.trackableString).also { map ->
            source?.let { map[SOURCE] = source }
        }

    companion object {
        const val ID = "id"
        const val SOURCE = "source"
    }
}
