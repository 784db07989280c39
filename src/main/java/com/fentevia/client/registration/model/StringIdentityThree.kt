/*
 * Identity function on String: the output equals the input value.
 */
package com.fentevia.client.registration.model

internal object StringIdentityThree : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
