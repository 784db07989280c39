/*
 * Boolean settings flags kept in StorageHelper under fixed keys. Each getter returns a default
 * when nothing is stored under its key, and each setter writes the value back under that same key.
 */
@file:JvmName("SettingsItemKt")

package com.fentevia.client.settings

import com.fentevia.client.persistence.disk.StorageHelper

internal var StorageHelper.isCaptionsAlwaysOn: Boolean
    get() {
        return get("captionAlwaysOnToggle", Boolean::class.java, null) ?: false
    }
    set(value) {
        put("captionAlwaysOnToggle", value)
    }

internal var StorageHelper.isMessageFilterEnabled: Boolean
    get() {
        return get("isMessageFilterEnabled", Boolean::class.java, null) ?: false
    }
    set(value) {
        put("isMessageFilterEnabled", value)
    }

internal var StorageHelper.isShakeToReportEnabled: Boolean
    get() {
        // Unlike the other two flags, shake-to-report reads as true until a value is stored.
        return get("isShakeToReportEnabled", Boolean::class.java, null) ?: true
    }
    set(value) {
        put("isShakeToReportEnabled", value)
    }
