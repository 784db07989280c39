/*
 * Identity function on Boolean: the output equals the input value.
 */
package com.fentevia.client.registration.model

internal object BooleanIdentitySix : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return value
    }
}
