/*
 * Exposes an optional color resource ID for the top bars.
 */
package com.fentevia.client.view

import androidx.annotation.ColorRes

interface TopBarsConfig {
    @get:ColorRes
    val topBarsColor: Int?
}
