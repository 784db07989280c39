/*
 * Dagger component that builds on VidaComponent and UserVerificationModule to inject the
 * verification container activity, fragment and view model within activity scope.
 */
package com.fentevia.client.verification

import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.verification.model.UserVerificationViewModel
import com.fentevia.client.verification.view.UserVerificationContainerActivity
import com.fentevia.client.verification.view.UserVerificationFragment
import dagger.Component

/**
 * Bindings not provided by the module come from VidaComponent.
 */
@Component(dependencies = [VidaComponent::class], modules = [UserVerificationModule::class])
@ActivityScope
interface UserVerificationComponent {
    fun inject(userUserVerificationContainerActivity: UserVerificationContainerActivity)

    fun inject(userVerificationViewModel: UserVerificationViewModel)

    fun inject(userVerificationFragment: UserVerificationFragment)
}
