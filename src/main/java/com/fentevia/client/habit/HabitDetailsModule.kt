/*
 * Creates the habit details container view model for the URN given at construction; the child
 * scope keeps one instance per built subcomponent.
 */
package com.fentevia.client.habit

import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModelImpl
import dagger.Module
import dagger.Provides

@Module
class HabitDetailsModule(private val habitUrn: String) {
    @ActivityChildScope
    @Provides
    fun provideHabitDetailsContainerViewModel(): HabitDetailsContainerViewModel {
        return HabitDetailsContainerViewModelImpl(habitUrn)
    }
}
