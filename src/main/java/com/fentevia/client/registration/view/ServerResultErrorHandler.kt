/*
 * Passes every received Throwable to the fragment's logNetworkErrorWithUi, exactly as
 * OnStartErrorHandler does.
 */
package com.fentevia.client.registration.view

private class ServerResultErrorHandler(private val receiver: RegistrationPhysicalInfoFragment): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable): Unit = receiver.logNetworkErrorWithUi(throwable)
}
