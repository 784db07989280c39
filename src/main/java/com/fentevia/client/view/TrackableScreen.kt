/*
 * Identifies a screen by feature, screen name, tracking UUID and tracking contexts.
 */
package com.fentevia.client.view

import java.util.UUID

interface TrackableScreen{
    val feature: String
    val screen: String
    val trackingID: UUID
    val trackingContexts: List<VidaContext>
}
