/*
 * No-argument function whose invoke does nothing and returns Unit.
 */
package com.fentevia.client.registration.model

internal object FormDisposableDone : () -> Unit {

    override fun invoke() = Unit
}
