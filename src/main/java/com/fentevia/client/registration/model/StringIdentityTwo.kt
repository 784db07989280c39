/*
 * Passes a String through untouched; no trimming or other change happens.
 */
package com.fentevia.client.registration.model

internal object StringIdentityTwo : (String) -> String {
    override fun invoke(value: String): String {

        return value
    }
}
