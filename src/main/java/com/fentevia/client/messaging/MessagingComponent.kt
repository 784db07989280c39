/*
 * Dagger component, held in activity scope, that builds its graph from MessagingModule and
 * ProgramModule and takes further bindings from VidaComponent. It exposes the two programs
 * managers directly. It also hands out builders for the program, goal, journey and content home
 * subcomponents, so those graphs inherit every binding available here.
 */
package com.fentevia.client.messaging

import com.fentevia.client.contenthome.ContentHomeComponent
import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.goals.GoalComponent
import com.fentevia.client.journey.JourneyComponent
import com.fentevia.client.programs.ProgramComponent
import com.fentevia.client.programs.ProgramModule
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.programs.manager.ProgramsStorageManager
import dagger.Component

@ActivityScope
@Component(
    modules = [MessagingModule::class, ProgramModule::class],
    dependencies = [VidaComponent::class])
interface MessagingComponent {
    fun provideProgramsManager(): ProgramsManager
    fun provideProgramsStorageManager(): ProgramsStorageManager
    /**
     * Each builder call starts a new subcomponent instance, and any objects it scopes live only as
     * long as that instance.
     */
    fun programComponentBuilder(): ProgramComponent.Builder
    fun goalComponentBuilder(): GoalComponent.Builder
    fun journeyComponentBuilder(): JourneyComponent.Builder
    fun contentHomeComponentBuilder(): ContentHomeComponent.Builder
}
