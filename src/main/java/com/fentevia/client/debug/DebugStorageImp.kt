/*
 * Stores each DebugStorage switch under its own boolean key in the injected SharedPreferences.
 * Each read goes to the preferences, and each write goes through the KTX edit block, which applies
 * the change without committing synchronously.
 */
package com.fentevia.client.debug

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

/**
 * Keeps the debug console's switches in the app's shared preferences; both are off until turned on.
 */
class DebugStorageImp @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : DebugStorage {

    override var shouldShowDeepLinks: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOW_DEEP_LINKS, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_SHOW_DEEP_LINKS, value) }

    override var shouldShowScreenTrackingNames: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOW_SCREEN_TRACKING_NAMES, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_SHOW_SCREEN_TRACKING_NAMES, value) }

    private companion object {
        /**
         * The keys the two switches are stored under; renaming one makes its stored value read as
         * false again.
         */
        const val KEY_SHOW_DEEP_LINKS = "debug_show_deep_links"
        const val KEY_SHOW_SCREEN_TRACKING_NAMES = "debug_show_screen_tracking_names"
    }
}
