/*
 * Wraps RegistrationSignUpForm.submit as a one-argument function for Result.bind, so invoking it
 * with a form calls submit on that form.
 */
package com.fentevia.client.registration.model

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

// Reference to RegistrationSignUpForm.submit.
internal object RegistrationSignUpVMSubscribeModalDisposable3Inner : Function1<RegistrationSignUpForm, Any?>, FunctionReference(1) {
    /**
     * Returns the Unit from submit, typed as Any? to fit the declared function type.
     */
    override fun invoke(form: RegistrationSignUpForm) = form.submit()
    override val name: String get() = "submit"
    override fun getSignature() = "submit()V"
    override fun getOwner() = Reflection.getOrCreateKotlinClass(RegistrationSignUpForm::class.java)
}
