/*
 * Builds the context sent when a trackable component is viewed. It uses the component view schema
 * key, and its data holds the component's id and container id plus its position indexes when the
 * component has them.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.VidaContext

class ComponentViewContext(val component: TrackableComponent): VidaContext {
    override val schemaId: SchemaKey
        get() = ComponentTrackingConstants.COMPONENT_VIEW_EVENT_SCHEMA_KEY

    /**
     * A getter, so each read builds a new map from the component's current values.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>(
            COMPONENT_ID to component.id.value,
            CONTAINER_ID to component.containerId
    ).apply {
            // Each index is added only when non-null and is converted with toInt. A component with
            // no position therefore has no index keys at all, rather than keys holding null.
            component.sectionIndex?.let { this[SECTION_INDEX] = it.toInt() }
            component.listIndex?.let { this[LIST_INDEX] = it.toInt() }
        }

    companion object {
        const val CONTAINER_ID = "container_id"
        const val COMPONENT_ID = "component_id"
        const val SECTION_INDEX = "section_index"
        const val LIST_INDEX = "list_index"
    }
}
