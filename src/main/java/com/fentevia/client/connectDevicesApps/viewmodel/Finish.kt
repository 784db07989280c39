package com.fentevia.client.connectDevicesApps.viewmodel

/** States that the screen can be in */
object Finish : ConnectDevicesAppsScreen()
