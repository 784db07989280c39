/*
 * Declares a Dagger subcomponent that hands the bindings from AddHabitModule to the add-habit
 * activity and its four fragments. A Builder must be given a module instance before build()
 * creates the component.
 */
package com.fentevia.client.habit

import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.habit.view.AddHabitContainerActivity
import com.fentevia.client.habit.view.HabitChoiceSelectionFragment
import com.fentevia.client.habit.view.HabitFrequencyFragment
import com.fentevia.client.habit.view.HabitRecommendationFragment
import com.fentevia.client.habit.view.HabitReminderFragment
import dagger.Subcomponent
import javax.inject.Singleton

@ActivityChildScope
@Subcomponent(modules = [(AddHabitModule::class)])
@Singleton
interface AddHabitComponent {
    @Subcomponent.Builder
    interface Builder {
        fun addHabitModule(addHabitModule: AddHabitModule): Builder
        fun build(): AddHabitComponent
    }

    /**
     * Each overload takes one concrete screen type, so a caller must pass itself as that class for
     * its fields to be filled.
     */
    fun inject(addHabitContainerActivity: AddHabitContainerActivity)
    fun inject(habitChoiceSelectionFragment: HabitChoiceSelectionFragment)
    fun inject(habitFrequencyFragment: HabitFrequencyFragment)
    fun inject(habitReminderFragment: HabitReminderFragment)
    fun inject(habitRecommendationFragment: HabitRecommendationFragment)
}
