/*
 * Abstract list row that inflates its own view, binds it, and handles clicks.
 */
package com.fentevia.client.customertasks.view

import android.view.View
import android.view.ViewGroup

abstract class DataItem {
    abstract fun bindView(view: View)
    abstract fun createUnboundView(parent: ViewGroup): View
    abstract fun onClick(view: View)
    open val isEnabled = true
}
