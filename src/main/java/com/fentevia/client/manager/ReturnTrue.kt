/*
 * Maps any throwable to true, for the Throwable branch in IsUserOnboardingRxMapper.
 */
package com.fentevia.client.manager

object ReturnTrue : Function1<Throwable, Boolean> {
    override fun invoke(fault: Throwable): Boolean = true
}
