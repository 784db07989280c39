/*
 * Sets the bullet width of Markwon-rendered lists from a dimension resource, which the given
 * context resolves each time the theme is configured.
 */
package com.fentevia.client.programs.view

import android.content.Context
import com.fentevia.healthcoach.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

class ProgramDetailsMarkwonPlugin(private val context: Context) : AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // getDimensionPixelSize rounds the dimension to whole pixels for the current screen
        // density.
        builder.bulletWidth(context.resources.getDimensionPixelSize(R.dimen.vida_xss))
    }
}
