/*
 * Answers sync-app URL queries from LoginManager's logged-in user and forwards credential refresh
 * to ConnectDevicesAppsService.
 */
package com.fentevia.client.connectDevicesApps.manager

import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedInUser

import io.reactivex.Observable

class ConnectDevicesAppsManagerImp(private val service: ConnectDevicesAppsService, private val loginManager: LoginManager
) : ConnectDevicesAppsManager {

    /**
     * Re-read on every access; throws NullPointerException when no user is logged in, so both URL
     * getters need one.
     */
    private val loggedInUser: LoggedInUser
        get() = loginManager.loggedInUser!!

    override fun getHasValadicSyncAppsUrl(): Boolean = loggedInUser.hasBelnovelSyncAppsUrl()

    override fun getBelnovelSyncAppsUrl(): String? = loggedInUser.belnovelSyncAppsUrl

    override fun getUpdateBelnovelCredentials(): Observable<Unit> = service.getUpdateBelnovelCredentials()
}
