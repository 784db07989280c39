/*
 * Reacts to logout: takes the application context, shows a logged-out toast, then asks that
 * context to show startup options.
 */
package com.fentevia.client.manager

import com.fentevia.client.util.AndroidUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication

internal object LoggedOutHandler : () -> Unit {
      override fun invoke() {
            val ctx = VidaApplication.getContext()
            AndroidUtil.showToast(ctx, R.string.logged_out)
            ctx.showStartupOptions(true)
      }
}
