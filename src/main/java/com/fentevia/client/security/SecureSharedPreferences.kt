/*
 * Extends SharedPreferences with an added keyset property of string values.
 */
package com.fentevia.client.security

import android.content.SharedPreferences

interface SecureSharedPreferences : SharedPreferences {
    val keyset: Set<String>
}
