/*
 * Dagger subcomponent that injects the content home fragments and is built with a JourneyModule
 * instance. Bindings scoped to ActivityChildScope are shared by every fragment injected through
 * the same built component instance.
 */
package com.fentevia.client.contenthome

import com.fentevia.client.contenthome.view.BrowseContentFragment
import com.fentevia.client.contenthome.view.ContentHomeFragment
import com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment
import com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment
import com.fentevia.client.contenthome.view.YourProgramFragment
import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.journey.JourneyModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        JourneyModule::class
    ]

)
@ActivityChildScope
interface ContentHomeComponent {

    /**
     * Dagger generates this builder; pass the JourneyModule first, then call build() to get the
     * component.
     */
    @Subcomponent.Builder
    interface Builder {
        fun journeyModule(journeyModule: JourneyModule): Builder

        fun build(): ContentHomeComponent
    }

    /**
     * Each inject method fills the fields that the given fragment marks for injection.
     */
    fun inject(contentHomeFragment: ContentHomeFragment)
    fun inject(yourProgramFragment: YourProgramFragment)
    fun inject(programBehaviorContentFragment: ProgramBehaviorContentFragment)
    fun inject(seeAllBrowseBucketFragment: SeeAllBrowseBucketFragment)
    fun inject(browseContentFragment: BrowseContentFragment)
}
