/*
 * A no-argument function that returns false, used by IsUserOnboardingRxMapper.
 */
package com.fentevia.client.manager

object ReturnFalse : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
