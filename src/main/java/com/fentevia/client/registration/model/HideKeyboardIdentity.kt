/*
 * Returns the hide-keyboard flag unchanged; no keyboard is touched here.
 */
package com.fentevia.client.registration.model

internal object HideKeyboardIdentity : (Boolean) -> Boolean {
    override fun invoke(hideIt: Boolean): Boolean {

        return hideIt
    }
}
