/*
 * Binds the add-habit container view model interface to its implementation, which is built with no
 * arguments and scoped as a singleton.
 */
package com.fentevia.client.habit

import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModelImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AddHabitModule {
    @Provides
    @Singleton
    fun provideAddHabitContainerViewModel(): AddHabitContainerViewModel = AddHabitContainerViewModelImp()
}
