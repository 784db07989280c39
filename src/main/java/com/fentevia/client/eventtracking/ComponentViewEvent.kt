/*
 * Tracking event built from a component: its main context is a ComponentViewContext for that
 * component, and its extra contexts are the component's own trackingContexts.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

class ComponentViewEvent(component: TrackableComponent) : VidaEvent {
    override val context: VidaContext = ComponentViewContext(component)
    override val additionalContext: List<VidaContext> = component.trackingContexts
}
