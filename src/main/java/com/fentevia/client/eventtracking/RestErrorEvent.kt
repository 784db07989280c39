/*
 * Error event for a failed REST request. Each read creates a new RestErrorContext as the main
 * context, and the given detail contexts become the additional contexts, which default to none.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

class RestErrorEvent(private val additionalDetails: List<RestErrorDetailContext> = emptyList()) : VidaEvent {
    /**
     * Convenience constructor for a single detail, which it wraps in a one-item list.
     */
    constructor(additionalDetail: RestErrorDetailContext) : this(listOf(additionalDetail))

    override val context: VidaContext get() = RestErrorContext()
    override val additionalContext: List<VidaContext> get() = additionalDetails
}
