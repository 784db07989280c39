/*
 * Dagger subcomponent for the habit editing screen; its builder takes an EditHabitModule and it
 * injects the edit fragment and its container activity.
 */
package com.fentevia.client.habit

import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.habit.view.EditHabitContainerActivity
import com.fentevia.client.habit.view.EditHabitFragment
import dagger.Subcomponent

@ActivityChildScope
@Subcomponent(modules = [EditHabitModule::class])
interface EditHabitComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * The module has constructor arguments, so it must be supplied here before build() is
         * called.
         */
        fun editHabitModule(editHabitModule: EditHabitModule): Builder
        fun build(): EditHabitComponent
    }

    fun inject(editHabitFragment: EditHabitFragment)
    fun inject(editHabitContainerActivity: EditHabitContainerActivity)
}
