package com.fentevia.client.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Detaches the adapter, so its holders are unbound and their subscriptions end with the view.
 */
fun RecyclerView.dispose() {
    adapter = null
}
