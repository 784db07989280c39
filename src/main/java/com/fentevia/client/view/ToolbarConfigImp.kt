/*
 * Immutable holder for toolbar and top-bar settings, all null by default, with a copy that builds
 * a new instance and changes only the named arguments.
 */
package com.fentevia.client.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class ToolbarConfigImp(
    override val showToolbar: Boolean? = null,
    override val toolbarTitle: String? = null,
    override val showUpButton: Boolean? = null,
    @DrawableRes override val upButtonIcon: Int? = null,
    override val onUpClickListener: (() -> Unit)? = null,
    @ColorRes override val topBarsColor: Int? = null
): ToolbarConfig {

    /**
     * Each parameter defaults to the current value, so copy(toolbarTitle = "Home") keeps the other
     * five fields.
     */
    fun copy(
        showToolbar: Boolean? = this.showToolbar,
        toolbarTitle: String? = this.toolbarTitle,
        showUpButton: Boolean? = this.showUpButton,
        upButtonIcon: Int? = this.upButtonIcon,
        onUpClickListener: (() -> Unit)? = this.onUpClickListener,
        topBarsColor: Int? = this.topBarsColor
    ): ToolbarConfigImp = ToolbarConfigImp(
        showToolbar,
        toolbarTitle,
        showUpButton,
        upButtonIcon,
        onUpClickListener,
        topBarsColor
    )
}
