/*
 * Declares the Dagger component that builds the Home tab's objects from HomeTabModule and from
 * bindings exposed by VidaComponent and MessagingComponent. Its inject methods fill the @Inject
 * members of the listed fragments. Callers first build it through its Builder, passing both parent
 * components, then pass each fragment to the matching inject overload.
 */
package com.fentevia.client.home

import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.home.view.CheckInFragment
import com.fentevia.client.home.view.ConfirmCheckInFragment
import com.fentevia.client.home.view.HomeAllTodosFragment
import com.fentevia.client.home.view.HomeCarouselPageCelebrationFragment
import com.fentevia.client.home.view.HomeCarouselPageClassicFragment
import com.fentevia.client.home.view.HomeCarouselPageHeadlineFragment
import com.fentevia.client.home.view.HomeCarouselPageLoadingFragment
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.messaging.MessagingComponent
import dagger.Component

/**
 * The Home tab's graph: one HomeTabViewModel shared by the tab, its carousel pages, the to-do list
 * and the check-in screens.
 */
@ActivityChildScope
@Component(modules = [HomeTabModule::class], dependencies = [VidaComponent::class, MessagingComponent::class])
interface HomeTabComponent {
    fun inject(fragment: HomeTabFragment)
    fun inject(fragment: HomeAllTodosFragment)
    fun inject(fragment: HomeCarouselPageClassicFragment)
    fun inject(fragment: HomeCarouselPageHeadlineFragment)
    fun inject(fragment: HomeCarouselPageCelebrationFragment)
    fun inject(fragment: HomeCarouselPageLoadingFragment)
    fun inject(fragment: CheckInFragment)
    fun inject(fragment: ConfirmCheckInFragment)

    /**
     * Each setter returns the builder so calls chain. Dagger's build() requires both dependency
     * components to be set, while homeTabModule may be left out because HomeTabModule has a
     * no-argument constructor.
     */
    @Component.Builder
    interface Builder {
        fun vidaComponent(component: VidaComponent): Builder
        fun messagingComponent(component: MessagingComponent): Builder
        fun homeTabModule(module: HomeTabModule): Builder
        fun build(): HomeTabComponent
    }
}
