/*
 * Each instance gets a random tracking UUID unless one is passed, and @JvmOverloads gives Java
 * callers the shorter constructors.
 */
package com.fentevia.client.view

import java.util.UUID

class TrackableScreenImp @JvmOverloads constructor(
    override val feature: String,
    override val screen: String,
    override val trackingID: UUID = UUID.randomUUID(),
    override val trackingContexts: List<VidaContext> = emptyList(),
) : TrackableScreen
