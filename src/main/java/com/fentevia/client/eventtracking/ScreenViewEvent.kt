/*
 * Screen-view event that pairs a tracking ID and an optional source with extra contexts supplied
 * by the caller.
 */
package com.fentevia.client.eventtracking

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

@StabilityInferred(parameters = 0)
class ScreenViewEvent(
    val trackingID: TrackingID,
    val source: String?,
    override val additionalContext: List<VidaContext>
) : VidaEvent {
    /**
     * Recomputed from trackingID and source on each read rather than stored.
     */
    override val context: VidaContext
        get() = ScreenViewContext(trackingID, source)
}
