/*
 * Declares the Dagger component for the coach matching screens. It takes bindings from
 * CoachMatchingModule and from whatever VidaComponent exposes. Objects marked @ActivityScope are
 * shared within one component instance. Each inject overload fills the @Inject members of one
 * activity or fragment, so a new screen class needs its own overload here before it can be
 * injected.
 */
package com.fentevia.client.coachmatching

import com.fentevia.client.coachmatching.view.CoachConfirmationFragment
import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.coachmatching.view.CoachSwitchingFeedbackFragment
import com.fentevia.client.coachmatching.view.ProviderMotivationFragment
import com.fentevia.client.coachmatching.view.ProviderWhenFragment
import com.fentevia.client.coachmatching.view.SwitchableCoachesFragment
import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(
    modules = [CoachMatchingModule::class],
    dependencies = [VidaComponent::class]
)
interface CoachMatchingComponent {
    fun inject(coachMatchingActivity: CoachMatchingActivity)
    fun inject(providerMotivationFragment: ProviderMotivationFragment)
    fun inject(providerWhenFragment: ProviderWhenFragment)

    fun inject(switchableCoachesFragment: SwitchableCoachesFragment)
    fun inject(coachSwitchingFeedbackFragment: CoachSwitchingFeedbackFragment)
    fun inject(coachConfirmationFragment: CoachConfirmationFragment)
}
