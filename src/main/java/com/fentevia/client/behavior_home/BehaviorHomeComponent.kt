/*
 * Dagger component scoped to one activity that takes shared bindings from VidaComponent and this
 * feature's module, then injects the behavior home overview fragment and container activity.
 */
package com.fentevia.client.behavior_home

import com.fentevia.client.behavior_home.view.BehaviorHomeContainerActivity
import com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment
import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [VidaComponent::class], modules = [BehaviorHomeModule::class])
interface BehaviorHomeComponent {
    fun inject(behaviorHomeOverviewFragment: BehaviorHomeOverviewFragment)
    fun inject(behaviorHomeContainerActivity: BehaviorHomeContainerActivity)
}
