package com.fentevia.client.util

import android.view.View

/**
 * A row that can flash to draw the eye to it, e.g. one just added.
 */
interface Highlightable {

    fun highlight(view: View)
}
