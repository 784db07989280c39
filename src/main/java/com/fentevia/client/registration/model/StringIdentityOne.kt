/*
 * Singleton function that returns the given String exactly as received.
 */
package com.fentevia.client.registration.model

internal object StringIdentityOne : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
