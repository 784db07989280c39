package com.fentevia.client.extensions

import android.content.Context

/**
 * The screen size class of the device (Configuration.SCREENLAYOUT_SIZE_*).
 */
enum class DeviceScreenLayoutSize {
    SMALL,
    NORMAL,
    LARGE,
    XLARGE,
    UNDEFINED,
}

val Context.deviceScreenLayoutSize: DeviceScreenLayoutSize
    get() = getDeviceScreenLayoutSize()
