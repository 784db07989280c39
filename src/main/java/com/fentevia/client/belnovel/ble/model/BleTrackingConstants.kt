/*
 * Screen names and connect-card identifiers used by BLE tracking calls, such as
 * BleTrackerImp.trackClickEvent.
 */
package com.fentevia.client.belnovel.ble.model

object BleTrackingConstants {
    const val BLE_FEATURE = "connect_devices"
    const val BLE_DEVICE_CATEGORIES_SCREEN = "ble_device_categories"
    const val BLE_DEVICES_SCREEN = "ble_devices_list"
    const val BLE_DEVICE_PAIRING_SCREEN = "paring_ble_device"
    const val BLE_DEVICE_DETAILS_SCREEN = "ble_device_detail"

    /**
     * The card's click destination is the categories screen, so both constants hold the same
     * string.
     */
    const val BLE_CONNECT_CARD_CLICK_DESTINATION = BLE_DEVICE_CATEGORIES_SCREEN
    const val BLE_CONNECT_CARD_ITEM= "ble_connect_card"
    const val BLE_CONNECT_CARD_LINK_ID= "ble_connect_card_click_event"
}
