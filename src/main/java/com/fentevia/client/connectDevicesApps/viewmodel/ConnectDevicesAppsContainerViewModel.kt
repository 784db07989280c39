/*
 * Contract for a container view model: back presses, OAuth URLs to open in a web view and
 * successful connections go in through observers, and ConnectDevicesAppsScreen values are read
 * from screenStream.
 */
package com.fentevia.client.connectDevicesApps.viewmodel

import com.fentevia.client.connectDevicesApps.manager.OAuthUrl

import io.reactivex.Observable
import io.reactivex.Observer

import kotlin.Unit

interface ConnectDevicesAppsContainerViewModel {

    val backPressedObserver: Observer<Unit>

    val showWebViewObserver: Observer<OAuthUrl>

    val successfulConnectionObserver: Observer<Unit>

    val screenStream: Observable<ConnectDevicesAppsScreen>
}
