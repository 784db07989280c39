/*
 * Singleton function that returns the given Boolean exactly as received.
 */
package com.fentevia.client.registration.model

internal object BooleanIdentitySeven : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return value
    }
}
