package com.fentevia.client.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Shows [text], or hides the view when there is none.
 */
fun TextView.updateNullableText(text: CharSequence?) {
    this.text = text
    visibility = if (text == null) View.GONE else View.VISIBLE
}

/**
 * Shows [text], or hides the view when it is null or empty.
 */
fun TextView.updateNullableOrEmptyText(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Whether the laid-out text is cut with an ellipsis on any line.
 */
fun TextView.isEllipsized(): Boolean {
    val textLayout = layout ?: return false
    return (0 until textLayout.lineCount).any { textLayout.getEllipsisCount(it) > 0 }
}

/**
 * [TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM] scales the text to fit, [TextView.AUTO_SIZE_TEXT_TYPE_NONE]
 * stops it.
 */
fun TextView.setAutoSize(autoSizeTextType: Int) {
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, autoSizeTextType)
}

/**
 * Focuses the view and opens the soft keyboard for it.
 */
fun View.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
