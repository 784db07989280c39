/*
 * Request codes used to match permission and activity results. Each screen or feature gets its own
 * hundreds block, and every value is distinct.
 */
package com.fentevia.client.util

object PermissionConstants {
    const val RC_SWITCH_SERVER_DIALOG_FRAGMENT_FILE_ACCESS = 100
    const val RC_FOOD_SEARCH_CAMERA = 101

    const val RC_PHOTO_SOURCE_FRAGMENT_PICKED_GALLERY = 200
    const val RC_PHOTO_SOURCE_FRAGMENT_PICKED_CAMERA = 201

    const val RC_VITAL_SNAP_OCR_ACTIVITY_CAMERA_ACCESS = 300

    const val RC_TWILIO_ACTIVITY_VIDEO_PERMISSIONS = 400
    const val RC_TWILIO_ACTIVITY_AUDIO_ONLY_PERMISSIONS = 401

    const val RC_BLE_CONNECTION_LOCATION_PERMISSIONS = 500
}
