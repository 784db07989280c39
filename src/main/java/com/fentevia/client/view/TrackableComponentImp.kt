/*
 * Plain data implementation of TrackableComponent; both position indexes default to null when
 * omitted.
 */
package com.fentevia.client.view

data class TrackableComponentImp(
    override val id: TrackableComponent.Name,
    override val containerId: String,
    override val trackingContexts: List<VidaContext>,
    override val sectionIndex: Int? = null,
    override val listIndex: Int? = null
) : TrackableComponent
