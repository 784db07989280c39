/*
 * Records that a screen component was viewed, with the screen as component id and its feature as
 * container id.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.eventtracking.contexts.ComponentViewEventV1
import com.fentevia.client.view.TrackableScreen
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

class ScreenComponentViewEvent(
    val trackableScreen: TrackableScreen,
    val source: String? = null,
    val sectionIndex: Int? = null,
    val listIndex: Int? = null
) : VidaEvent {

    /**
     * Builds a new ComponentViewEventV1 on each read; a null source or index passes through
     * unchanged, and additional contexts come straight from the screen.
     */
    override val context: VidaContext
        get() = ComponentViewEventV1(
            componentId = trackableScreen.screen,
            containerId = trackableScreen.feature,
            source = source,
            sectionIndex = sectionIndex,
            listIndex = listIndex
        )

    override val additionalContext: List<VidaContext>
        get() = trackableScreen.trackingContexts
}
