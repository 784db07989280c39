/*
 * Child subcomponent for the habit details screen; its builder takes a HabitDetailsModule that
 * carries the habit URN.
 */
package com.fentevia.client.habit

import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.habit.view.FreeTextHabitActionFragment
import com.fentevia.client.habit.view.HabitAddActionFragment
import com.fentevia.client.habit.view.HabitDetailsContainerActivity
import com.fentevia.client.habit.view.HabitDetailsFragment
import dagger.Subcomponent

@ActivityChildScope
@Subcomponent(modules = [(HabitDetailsModule::class)])
interface HabitDetailsComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * Required before build(), since the module has no no-argument constructor for Dagger to
         * call.
         */
        fun habitDetailsModule(habitDetailsModule: HabitDetailsModule): Builder
        fun build(): HabitDetailsComponent
    }

    /**
     * All four targets injected from one built component receive the same child-scoped view model,
     * so the activity and its fragments share one state.
     */
    fun inject(habitDetailsFragment: HabitDetailsFragment)
    fun inject(habitDetailsContainerActivity: HabitDetailsContainerActivity)
    fun inject(habitAddActionFragment: HabitAddActionFragment)
    fun inject(freeTextHabitActionFragment: FreeTextHabitActionFragment)
}
