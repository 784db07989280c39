package com.fentevia.client.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * Supplies a dialog's header (icon, title, background) and builds its content view.
 */
interface DialogContentProvider {
    @get:LayoutRes
    val contentResId: Int
    val shouldShowCloseButton: Boolean

    @DrawableRes
    fun getDialogIcon(): Int

    @StringRes
    fun getDialogTitle(): Int

    @ColorRes
    fun getHeaderBackground(): Int

    fun onCreateDialogContent(parent: ViewGroup): View
}
