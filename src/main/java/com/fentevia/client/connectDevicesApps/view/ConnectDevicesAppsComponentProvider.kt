/*
 * Contract for anything that can hand out a ConnectDevicesAppsComponent.
 */
package com.fentevia.client.connectDevicesApps.view

import com.fentevia.client.connectDevicesApps.ConnectDevicesAppsComponent

interface ConnectDevicesAppsComponentProvider {
    val component: ConnectDevicesAppsComponent
}
