package com.fentevia.client.belnovel.ble.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Gson model linking a peripheral ID to its last update time, which may be absent.
 */
data class BleReadDate(
    @SerializedName("peripheralId")
    val id: Int,
    @SerializedName("last_updated")
    val lastUpdated: DateTime? = null
)
