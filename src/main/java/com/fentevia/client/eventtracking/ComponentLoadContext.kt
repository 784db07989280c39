/*
 * Builds the context sent when a trackable component loads. It uses the component load schema key
 * from ComponentTrackingConstants, and its data holds the component's id value and container id.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.VidaContext

class ComponentLoadContext(component: TrackableComponent) : VidaContext {
    override val schemaId: SchemaKey
        get() = ComponentTrackingConstants.COMPONENT_LOAD_EVENT_SCHEMA_KEY

    /**
     * Evaluated once, at construction, so later changes to the component are not reflected. Unlike
     * ComponentViewContext, it never adds a section or list index.
     */
    override val data: Map<String, Any> = mapOf(
            COMPONENT_ID to component.id.value,
            CONTAINER_ID to component.containerId
    )

    companion object {
        const val CONTAINER_ID = "container_id"
        const val COMPONENT_ID = "component_id"
    }
}
