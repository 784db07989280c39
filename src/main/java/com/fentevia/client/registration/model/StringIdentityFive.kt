/*
 * Returns the given String unchanged, as a reusable singleton function object.
 */
package com.fentevia.client.registration.model

internal object StringIdentityFive : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
