/*
 * Dagger subcomponent in ActivityChildScope that injects the goals activity and its fragments. A
 * caller creates it through the Builder, supplying a GoalModule before calling build.
 */
package com.fentevia.client.goals

import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.goals.view.GoalAddActionMetricTemplateChoiceFragment
import com.fentevia.client.goals.view.GoalAddActionMetricTemplateFragment
import com.fentevia.client.goals.view.GoalCreateFragment2
import com.fentevia.client.goals.view.GoalEditActionMetricTemplateFragment
import com.fentevia.client.goals.view.GoalEditFragment2
import com.fentevia.client.goals.view.GoalOverviewFragment
import com.fentevia.client.goals.view.GoalsActivity

import dagger.Subcomponent

@Subcomponent(modules = [GoalModule::class])
@ActivityChildScope
interface GoalComponent {
    /**
     * Each inject overload fills the members of that exact class. Dagger picks the overload by the
     * argument's static type, so a subclass gets only the members its declared type asks for.
     */
    fun inject(goalsActivity: GoalsActivity)
    fun inject(goalAddActionMetricTemplateFragment: GoalAddActionMetricTemplateFragment)
    fun inject(goalEditActionMetricTemplateFragment: GoalEditActionMetricTemplateFragment)
    fun inject(goalCreateFragment2: GoalCreateFragment2)
    fun inject(goalEditFragment2: GoalEditFragment2)
    fun inject(goalAddActionMetricTemplateChoiceFragment: GoalAddActionMetricTemplateChoiceFragment)
    fun inject(goalOverviewFragment: GoalOverviewFragment)

    /**
     * Dagger generates the implementation of this builder.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): GoalComponent
        fun goalModule(goalModule: GoalModule): Builder
    }
}
