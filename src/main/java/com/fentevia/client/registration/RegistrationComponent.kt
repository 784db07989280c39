/*
 * Dagger component for the registration activity scope, built from RegistrationModule and drawing
 * shared bindings from VidaComponent. The registration activity and its fragments call the
 * matching inject overload to have their injected members filled. Because
 * RegistrationContainerState is bound in the same activity scope, every class injected through one
 * component instance shares a single container state.
 */
package com.fentevia.client.registration

import com.fentevia.client.dagger.ComponentInjector
import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.registration.model.RegistrationContainerState
import com.fentevia.client.registration.view.RegistrationActivity
import com.fentevia.client.registration.view.RegistrationGetStartedFragment
import com.fentevia.client.registration.view.RegistrationPersonalizeIntroFragment
import com.fentevia.client.registration.view.RegistrationPhysicalInfoFragment
import com.fentevia.client.registration.view.RegistrationSignUpFragmentV2
import com.fentevia.client.registration.view.SendIntroMessageFragment
import dagger.Component

/**
 * Registration feature component for dagger injection.
 */
@ActivityScope
@Component(modules = [RegistrationModule::class], dependencies = [VidaComponent::class])
interface RegistrationComponent : ComponentInjector {
    /**
     * Dagger picks the overload by the declared parameter type, so only members declared on that
     * type are injected, even if a subclass is passed.
     */
    fun inject(registrationActivity: RegistrationActivity)
    fun inject(registrationSignUpFragment: RegistrationSignUpFragmentV2)
    fun inject(sendIntroMessageFragment: SendIntroMessageFragment)
    fun inject(registrationPhysicalInfoFragment: RegistrationPhysicalInfoFragment)
    /**
     * The container state gets members injected here as well, separately from the constructor
     * arguments the module supplies when it builds it.
     */
    fun inject(registrationContainerState: RegistrationContainerState)
    /**
     * Both fragment overloads name their parameter vm but take fragments, and they are told apart
     * by type alone.
     */
    fun inject(vm: RegistrationGetStartedFragment)
    fun inject(vm: RegistrationPersonalizeIntroFragment)
}
