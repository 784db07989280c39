/*
 * Tracking event whose main context is a ClickEventV1, with extra contexts supplied by the caller.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

data class ClickEvent(
  override val context: ClickEventV1,
  override val additionalContext: List<VidaContext>
) : VidaEvent
