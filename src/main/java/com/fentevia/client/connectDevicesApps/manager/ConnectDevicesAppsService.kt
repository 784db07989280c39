/*
 * Declares the connection operations: credential refresh, two OAuth-URL lookups for a user that
 * take an optional vendor URN, and disconnecting one vendor, with every result except refresh
 * wrapped in Result.
 */
package com.fentevia.client.connectDevicesApps.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.model.User

import io.reactivex.Observable

interface ConnectDevicesAppsService {
    fun getUpdateBelnovelCredentials(): Observable<Unit>

    fun getNewOAuthUrls(
        user: User,
        vendorUrn: UniqueResourceName?
    ): Observable<Result<List<OAuthUrl>>>

    fun disconnectOAuth(
        user: User,
        oAuthVendorUrn: UniqueResourceName
    ): Observable<Result<Unit>>

    fun getOAuthUrls(
        user: User,
        vendorUrn: UniqueResourceName?
    ): Observable<Result<List<OAuthUrl>>>
}
