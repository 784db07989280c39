/*
 * Dagger wiring for the connect-devices-and-apps screens: the service feeds the manager along with
 * LoginManager from the parent component, and the manager feeds the container view model. Each
 * binding is ActivityScope, so one component instance hands out a single shared instance of each.
 */
package com.fentevia.client.connectDevicesApps

import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsManager
import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsManagerImp
import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsService
import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsServiceImp
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsContainerViewModel
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsContainerViewModelImp
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.manager.LoginManager
import dagger.Module
import dagger.Provides

@Module
class ConnectDevicesAppsModule {

	@ActivityScope
	@Provides
	fun provideConnectDevicesAppsContainerViewModel(
			connectDevicesAppsManager: ConnectDevicesAppsManager
	): ConnectDevicesAppsContainerViewModel {
		return ConnectDevicesAppsContainerViewModelImp(
				connectDevicesAppsManager
		)
	}

	@ActivityScope
	@Provides
	fun provideConnectDevicesAppsManager(
			connectDevicesAppsService: ConnectDevicesAppsService,
			loginManager: LoginManager
	): ConnectDevicesAppsManager {
		return ConnectDevicesAppsManagerImp(
				connectDevicesAppsService,
				loginManager
		)
	}

	/**
	 * A single service per scope matters because the service holds the cached OAuth URL subject
	 * that the manager reads from.
	 */
	@ActivityScope
	@Provides
	fun provideConnectDevicesAppsService(): ConnectDevicesAppsService {
		return ConnectDevicesAppsServiceImp()
	}
}
