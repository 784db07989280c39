/*
 * Dagger component for the programs flow at activity scope. It takes bindings exposed by
 * VidaComponent and adds those from NewProgramsModule. It fills injected fields on the programs
 * fragments and the container activity. Each screen calls its matching inject overload after the
 * component is built.
 */
package com.fentevia.client.programs

import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.programs.view.HealthConditionsFragment
import com.fentevia.client.programs.view.HealthGoalFragment
import com.fentevia.client.programs.view.ProgramDetailsFragment
import com.fentevia.client.programs.view.ProgramSelectionCongratsPromptFragment
import com.fentevia.client.programs.view.ProgramsContainerActivity
import com.fentevia.client.programs.view.ProgramsCrisisPromptFragment
import com.fentevia.client.programs.view.ProgramsLoadingFragment
import com.fentevia.client.programs.view.ProgramsOverviewFragment
import com.fentevia.client.programs.view.StateSelectionFragment

import dagger.Component

/**
 * Scoped bindings are shared for the life of one component instance, so each built component holds
 * its own copies.
 */
@ActivityScope
@Component(
    dependencies = [VidaComponent::class],
    modules = [NewProgramsModule::class]
)
interface NewProgramsComponent {

    /**
     * Dagger generates members injection per declared parameter type. A subclass passed here gets
     * only the fields this type declares.
     */
    fun inject(healthGoalFragment: HealthGoalFragment)
    fun inject(healthConditionsFragment: HealthConditionsFragment)
    fun inject(programsLoadingFragment: ProgramsLoadingFragment)
    fun inject(programsCrisisPromptFragment: ProgramsCrisisPromptFragment)
    fun inject(programSelectionCongratsPromptFragment: ProgramSelectionCongratsPromptFragment)
    fun inject(programsOverviewFragment: ProgramsOverviewFragment)
    fun inject(programDetailsFragment: ProgramDetailsFragment)
    fun inject(programsContainerActivity: ProgramsContainerActivity)
    fun inject(stateSelectionFragment: StateSelectionFragment)
}
