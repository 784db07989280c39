/*
 * Groups color resource IDs by role (background, text, status) and decides whether dark mode is in
 * effect. Some roles share a resource: body and header both use gray_secondary, and hint and
 * disabled both use status_disabled.
 */
package com.fentevia.client.util

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication

object ColorUtil {
    object Background {
        val primary = R.color.white_primary
        val secondary = R.color.white_tertiary
    }

    object Text {
        val body = R.color.gray_secondary
        val footnote = R.color.gray_primary
        val header = R.color.gray_secondary
        val hint = R.color.status_disabled
        val link = R.color.blue_primary
    }

    object Status {
        val disabled = R.color.status_disabled
        val green = R.color.status_green
        val red = R.color.status_red
        val yellow = R.color.status_yellow
    }

    /**
     * An explicit app-wide night mode wins. Any other setting, such as following the system, falls
     * back to the night bits of the application context's current uiMode.
     */
    fun isDarkModeActive(): Boolean {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> (VidaApplication.context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
