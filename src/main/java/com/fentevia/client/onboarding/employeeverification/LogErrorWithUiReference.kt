/*
 * Bound reference to the fragment's logErrorWithUi method, typed as a one-argument callback;
 * invoking it casts the stored receiver back to EmployeeVerificationFragment and forwards the
 * Throwable.
 */
package com.fentevia.client.onboarding.employeeverification

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogErrorWithUiReference(receiver: EmployeeVerificationFragment) :
    FunctionReferenceImpl(1, receiver, EmployeeVerificationFragment::class.java, "logErrorWithUi", "logErrorWithUi(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(throwable: Throwable) = (receiver as EmployeeVerificationFragment).logErrorWithUi(throwable)
}
