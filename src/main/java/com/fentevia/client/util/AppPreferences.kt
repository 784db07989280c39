/*
 * Wraps the private "global" SharedPreferences file, storing the last launched app version, a
 * first-launch flag and a locale-update flag.
 */
package com.fentevia.client.util

import android.content.Context
import android.content.SharedPreferences
import com.fentevia.client.global.Mockable
import javax.inject.Inject

@Mockable
class AppPreferences @Inject constructor(appContext: Context) {
    private val preferences: SharedPreferences =
        appContext.getSharedPreferences("global", Context.MODE_PRIVATE)
    /**
     * One Editor is created and reused by every setter; each put is followed by apply, which
     * updates memory at once and writes to disk asynchronously.
     */
    private val editor = preferences.edit()

    fun recordLastAppVersion(version: String) {
        editor.putString(lastVersionLaunched, version).apply()
    }

    fun getPreferences(): SharedPreferences {
        return preferences
    }

    /**
     * Reads true until setFirstLaunch has stored false.
     */
    fun isFirstLaunch() = preferences.getBoolean(isFirstLauchKey, true)

    fun isLocaleUpdateRequired() = preferences.getBoolean(LOCALE_UPDATE_REQUIRED, false)

    /**
     * Null until recordLastAppVersion has been called.
     */
    fun lastAppVersion(): String? = preferences.getString(lastVersionLaunched, null)

    fun setFirstLaunch() {
        editor.putBoolean(isFirstLauchKey, false).apply()
    }

    fun setLocaleUpdateRequired(isRequired: Boolean) {
        editor.putBoolean(LOCALE_UPDATE_REQUIRED, isRequired)
            .apply()
    }

    companion object {
        private const val isFirstLauchKey = "is_first_launch"
        private const val lastVersionLaunched = "last_app_version_launched"
        private const val LOCALE_UPDATE_REQUIRED = "locale_update_required"
    }
}
