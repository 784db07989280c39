/*
 * Adapts a Throwable callback to the fragment's logNetworkErrorWithUi, forwarding each error
 * unchanged.
 */
package com.fentevia.client.registration.view

private class OnStartErrorHandler(private val receiver: RegistrationPhysicalInfoFragment): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable): Unit = receiver.logNetworkErrorWithUi(throwable)
}
