/*
 * Sealed base type for the connect-devices screens; it declares no members of its own.
 */
package com.fentevia.client.connectDevicesApps.viewmodel

sealed class ConnectDevicesAppsScreen
