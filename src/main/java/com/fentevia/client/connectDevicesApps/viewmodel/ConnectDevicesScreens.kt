/*
 * Holds the string key for the connect devices screen as a compile-time constant.
 */
package com.fentevia.client.connectDevicesApps.viewmodel

object ConnectDevicesScreens {
    const val CONNECT_DEVICES = "connect_devices"
}
