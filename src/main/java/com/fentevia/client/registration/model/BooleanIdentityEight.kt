/*
 * Returns its Boolean argument unchanged, as a reusable singleton function object.
 */
package com.fentevia.client.registration.model

internal object BooleanIdentityEight : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return value
    }
}
