/*
 * Toolbar settings added to the top-bar color; every field is nullable and may be absent.
 */
package com.fentevia.client.view

import androidx.annotation.DrawableRes

interface ToolbarConfig: TopBarsConfig {
    val showToolbar: Boolean?
    val toolbarTitle: String?
    val showUpButton: Boolean?
    @get:DrawableRes
    val upButtonIcon: Int?
    val onUpClickListener: (() -> Unit)?
}
