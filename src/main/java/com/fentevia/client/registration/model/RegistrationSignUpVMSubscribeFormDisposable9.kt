/*
 * Wraps a BehaviorSubject of RegistrationSignUpForm as a one-argument Kotlin function. Each form
 * given to invoke is pushed through onNext and becomes the subject's latest value, which later
 * subscribers receive first.
 */
package com.fentevia.client.registration.model

import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the subject's onNext, forwarding each form to it.
internal class RegistrationSignUpVMSubscribeFormDisposable9(private val receiver: BehaviorSubject<RegistrationSignUpForm>) : (RegistrationSignUpForm) -> Any?, FunctionReference(1, receiver) {
    /**
     * The result is the Unit from onNext, widened to Any? to fit the function type; a form sent
     * after the subject has terminated is ignored by the subject.
     */
    override fun invoke(form: RegistrationSignUpForm) = receiver.onNext(form)

    /**
     * The name, signature and owner only describe onNext for reflection; invoke never reads them.
     */
    override val name: String get() = "onNext"

    override fun getSignature(): String = "onNext(Ljava/lang/Object;)V"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(BehaviorSubject::class.java)
}
