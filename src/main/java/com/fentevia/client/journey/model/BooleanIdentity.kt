/*
 * Boolean identity function, passable wherever a (Boolean) -> Boolean is expected.
 */
package com.fentevia.client.journey.model

internal object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(value: Boolean) = value
}
