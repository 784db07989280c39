package com.fentevia.healthcoach.messaging

import androidx.appcompat.widget.Toolbar

/**
 * Exposes a host's toolbar, or null when it has none.
 */
interface ToolbarProvider {
    val toolbar: Toolbar?
}
