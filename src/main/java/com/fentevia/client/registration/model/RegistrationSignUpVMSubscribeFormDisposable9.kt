package com.fentevia.client.registration.model

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the subject's onNext, forwarding each form to it.
internal class RegistrationSignUpVMSubscribeFormDisposable9(private val receiver: l.c.j0.a<RegistrationSignUpForm>) : (RegistrationSignUpForm) -> Unit, FunctionReference(1, receiver) {
    /**
     * Runs onNext on the calling thread, and its return value becomes this Unit result.
     */
    override fun invoke(p1: RegistrationSignUpForm) = receiver.onNext(p1)

    override fun getName(): String = "onNext"

    /**
     * Descriptor takes Object because the generic parameter is erased on the JVM.
     */
    override fun getSignature(): String = "onNext(Ljava/lang/Object;)V"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(l.c.j0.a::class.java)
}
