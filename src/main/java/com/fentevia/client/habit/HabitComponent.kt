/*
 * Activity-scoped root for the habit screens; it takes shared bindings from VidaComponent, and the
 * habit tracker from HabitModule.
 */
package com.fentevia.client.habit

import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.habit.view.SearchHabitChoiceFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [VidaComponent::class], modules = [HabitModule::class])
interface HabitComponent {

    /**
     * These builders exist because HabitModule lists these subcomponents; anything they inject may
     * also use this component's bindings.
     */
    fun habitDetailsBuilder(): HabitDetailsComponent.Builder
    fun editHabitBuilder(): EditHabitComponent.Builder
    fun addHabitBuilder(): AddHabitComponent.Builder

    fun inject(searchHabitChoiceFragment: SearchHabitChoiceFragment)
}
