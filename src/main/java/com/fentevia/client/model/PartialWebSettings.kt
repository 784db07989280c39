package com.fentevia.client.model

import java.io.Serializable

/**
 * Web view settings a screen asks for; a null value leaves the WebView's own default.
 */
data class PartialWebSettings @JvmOverloads constructor(
    val useWideViewPort: Boolean? = null,
    val loadWithOverviewMode: Boolean? = null,
    val builtInZoomControls: Boolean? = null,
    val displayZoomControls: Boolean? = null,
    val showShareAction: Boolean = false,
    val showHeader: Boolean = false,
) : Serializable
