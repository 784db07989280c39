/*
 * Wraps a BehaviorSubject of ModalState as a one-argument function. Each state given to invoke
 * goes to onNext and becomes the subject's latest value.
 */
package com.fentevia.client.registration.model

import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the subject's onNext, forwarding each modal state to it.
internal class RegistrationSignUpVMSubscribeModalDisposable5(
    private val receiver: BehaviorSubject<RegistrationSignUpVM.ModalState>
) : (RegistrationSignUpVM.ModalState) -> Any?, FunctionReference(1, receiver) {
    /**
     * Once the subject has completed or errored, the subject ignores this call.
     */
    override fun invoke(modalState: RegistrationSignUpVM.ModalState) = receiver.onNext(modalState)
    override val name: String get() = "onNext"
    override fun getSignature(): String = "onNext(Ljava/lang/Object;)V"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(BehaviorSubject::class.java)
}
