/*
 * Activity-scoped Dagger component that builds on VidaComponent's bindings plus
 * ConnectDevicesAppsModule to inject the menu fragment and the container activity; each component
 * instance keeps its own ActivityScope objects.
 */
package com.fentevia.client.connectDevicesApps

import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsMenuFragment
import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
		dependencies = [
			VidaComponent::class
		],
		modules = [
			ConnectDevicesAppsModule::class
		]
)
interface ConnectDevicesAppsComponent {
	fun inject(connectDevicesAppsMenuFragment: ConnectDevicesAppsMenuFragment)
	fun inject(connectDevicesAppsContainerActivity: ConnectDevicesAppsContainerActivity)
}
