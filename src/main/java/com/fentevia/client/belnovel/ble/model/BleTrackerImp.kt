/*
 * Turns BLE pairing state changes and connect-card clicks into analytics calls on the injected
 * EventTracker. Pairing changes become a custom event under a versioned schema key, with the
 * device name, device id, state value and user id as variables. Clicks use fixed identifiers from
 * BleTrackingConstants. No state is kept between calls.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.SchemaVersion
import javax.inject.Inject

class BleTrackerImp @Inject constructor(
    private val eventTracker: EventTracker
) :
    BleTracker {

    companion object {
        private const val BLE_PAIRING_STATE_EVENT = "ble_paring_state_event"

        /**
         * Pinned to schema version 1.0.0; the key constants below name the payload fields sent
         * under that version, so renaming them changes what is sent.
         */
        val BLE_PAIRING_EVENT_KEY =
            ClientSchemaKey(
                BLE_PAIRING_STATE_EVENT, SchemaVersion(1, 0, 0)
            )

        const val DEVICE_NAME = "device_name"
        const val DEVICE_ID = "device_id"
        const val PAIRING_STATE = "paring_state"
        const val BELNOVEL_USER_ID = "belnovel_user_id"
    }

    override fun trackBlePairingState(
        pageKey: String,
        bleDevice: BluetoothPeripheral,
        state: BleDevicePairingState,
        belnovelUserId: String
    ) {
        // The state contributes its value property, not the object itself.
        val trackingVariables =
            mapOf(
                DEVICE_NAME to bleDevice.name,
                DEVICE_ID to bleDevice.peripheralID,
                PAIRING_STATE to state.value,
                BELNOVEL_USER_ID to belnovelUserId
            )

        // Sent in the ACTION category with an empty trailing list.
        eventTracker.trackCustomEventWithBraze(pageKey, EventCategory.ACTION, CustomContext(BLE_PAIRING_EVENT_KEY, trackingVariables), emptyList())
    }

    override fun trackClickEvent(parentId: String) {
        // Arguments in order: link id, the device categories screen, the caller's parent id and
        // the card item name, then null and an empty list.
        eventTracker.trackClick(
            BleTrackingConstants.BLE_CONNECT_CARD_LINK_ID,
            BleTrackingConstants.BLE_DEVICE_CATEGORIES_SCREEN,
            parentId,
            BleTrackingConstants.BLE_CONNECT_CARD_ITEM,
            null, emptyList()
        )
    }
}
