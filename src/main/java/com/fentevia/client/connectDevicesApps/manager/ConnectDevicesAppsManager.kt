package com.fentevia.client.connectDevicesApps.manager

import io.reactivex.Observable

/**
 * Belnovel sync details for the logged-in user, plus credential refresh.
 */
interface ConnectDevicesAppsManager {

    fun getHasValadicSyncAppsUrl(): Boolean

    fun getBelnovelSyncAppsUrl(): String?

    fun getUpdateBelnovelCredentials(): Observable<Unit>
}
