/*
 * Writes the captured flag under the SecurityAlert key into a SharedPreferences editor it is
 * given.
 */
package com.fentevia.client.manager

import android.content.SharedPreferences

class AlertDeviceSecurityEditor(private val value: Boolean) : Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(edit: SharedPreferences.Editor) {
        edit.putBoolean("SecurityAlert", value)
    }
}
