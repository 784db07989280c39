/*
 * Dagger component that builds the activity-scoped object graph for the Belnovel screens from
 * BelnovelModule, with VidaComponent supplied as a dependency when it is built. The router
 * activity and the five VitalSnap fragments each receive their fields through the matching inject
 * overload, and the persistence manager is exposed to code that holds the component.
 */
package com.fentevia.client.belnovel

import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.belnovel.models.BelnovelPersistenceManager
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapChangeValueFragment
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapDeviceSelectionFragment
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapInstructionsFragment
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapTimeSelectionFragment
import dagger.Component

@ActivityScope
@Component(
    modules = [BelnovelModule::class],
    dependencies = [VidaComponent::class]
)
interface BelnovelComponent {
    fun inject(belnovelScreenRouterActivity: BelnovelScreenRouterActivity)
    fun inject(vitalSnapTimeSelectionFragment: VitalSnapTimeSelectionFragment)
    fun inject(vitalSnapConfirmationFragment: VitalSnapConfirmationFragment)
    fun inject(vitalSnapChangeValueFragment: VitalSnapChangeValueFragment)
    fun inject(vitalSnapDeviceSelectionFragment: VitalSnapDeviceSelectionFragment)
    fun inject(vitalSnapInstructionsFragment: VitalSnapInstructionsFragment)

    /**
     * Returns the activity-scoped binding from BelnovelModule, so each component instance hands
     * out one shared manager.
     */
    fun provideBelnovelPersistenceManager(): BelnovelPersistenceManager
}
