/*
 * Dagger subcomponent in ActivityChildScope that installs JourneyModule and injects three journey
 * fragments plus the messaging sensitive-goal fragment. A parent component creates it through the
 * nested Builder, which takes a JourneyModule before build().
 */
package com.fentevia.client.journey

import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.journey.view.JourneyFragment
import com.fentevia.client.journey.view.PlanFragment
import com.fentevia.client.journey.view.ProgressFragment
import com.fentevia.client.messaging.view.MessagingSensitiveGoalFragment
import dagger.Subcomponent

@ActivityChildScope
@Subcomponent(
    modules = [
        JourneyModule::class
    ]
)
interface JourneyComponent {

    fun inject(journeyFragment: JourneyFragment)
    fun inject(progressFragment: ProgressFragment)
    fun inject(planFragment: PlanFragment)
    fun inject(messagingSensitiveGoalFragment: MessagingSensitiveGoalFragment)

    @Subcomponent.Builder
    interface Builder {
        // The supplied module's providers feed the fields injected into the four fragments.
        fun journeyModule(journeyModule: JourneyModule): Builder
        fun build(): JourneyComponent
    }

}
