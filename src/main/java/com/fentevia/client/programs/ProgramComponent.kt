/*
 * Dagger subcomponent in ActivityChildScope. Its builder takes no modules or arguments, so every
 * dependency comes from the parent graph. The inject methods fill the members of the activity,
 * list item and fragment.
 */
package com.fentevia.client.programs

import com.fentevia.client.customertasks.view.ProgramUnitInstanceItem
import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity
import com.fentevia.client.programs.view.ProgramsContentCardFragment

import dagger.Subcomponent

@Subcomponent
@ActivityChildScope
interface ProgramComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ProgramComponent
    }

    fun inject(activity: ProgramUnitInstanceActivity)
    fun inject(item: ProgramUnitInstanceItem)
    fun inject(programsContentCardFragment: ProgramsContentCardFragment)
}
