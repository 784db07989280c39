package com.fentevia.client.connectDevicesApps.viewmodel

/** States that the screen can be in */
data class WebViewScreen(val url: String) : ConnectDevicesAppsScreen()
