/*
 * Reads the isAllValid Boolean of a RegistrationSignUpForm through a property reference, so a
 * stream can check whether a form passes validation.
 */
package com.fentevia.client.registration.model

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Property reference to RegistrationSignUpForm.isAllValid.
internal object RegistrationSignUpVMSubscribeModalDisposable1 : PropertyReference1() {
    /**
     * A null receiver, or one that is not a RegistrationSignUpForm, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as RegistrationSignUpForm).isAllValid

    override val name: String get() = "isAllValid"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RegistrationSignUpForm::class.java)

    override fun getSignature(): String = "isAllValid()Z"
}
