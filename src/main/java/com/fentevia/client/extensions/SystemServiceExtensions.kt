package com.fentevia.client.extensions

import android.content.ClipboardManager
import android.content.Context

fun getClipboardManager(context: Context): ClipboardManager =
    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * The first element that is a [type], or an IllegalStateException when there is none.
 */
fun <T> findInstance(items: Array<*>, type: Class<T>): T =
    items.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
        ?: throw IllegalStateException("No ${type.name} among ${items.size} items")
