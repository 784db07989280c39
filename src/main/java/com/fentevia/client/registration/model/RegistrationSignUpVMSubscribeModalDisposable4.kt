/*
 * Converts a sign-up Result into a RegistrationSignUpVM.ModalState by delegating to
 * convertFormResultToModal. It does no work of its own and can be passed wherever a one-argument
 * function is expected.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Reference to the top-level convertFormResultToModal function.
internal object RegistrationSignUpVMSubscribeModalDisposable4 : (Result<RegistrationSignUpForm>) -> Any?, FunctionReference(1) {
    override fun invoke(formResult: Result<RegistrationSignUpForm>): RegistrationSignUpVM.ModalState = RegistrationSignUpVMKt.convertFormResultToModal(formResult)
    override val name: String get() = "convertFormResultToModal"
    /**
     * JVM descriptor form: one Result parameter, a ModalState return, and the nested class written
     * with a dollar sign.
     */
    override fun getSignature() = "convertFormResultToModal(Lcom/fentevia/client/model/Result;)Lcom/fentevia/client/registration/model/RegistrationSignUpVM\$ModalState;"
    /**
     * The owner is located by name with Class.forName, which throws ClassNotFoundException if that
     * class cannot be loaded at runtime.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinPackage(Class.forName("com.fentevia.client.registration.model.RegistrationSignUpVMKt"), "app_distroRelease")
}
