/*
 * Sets out the tracking calls for meter-reading captures and edits. It also offers a helper that
 * builds the MeterReaderContextV1 that both calls take as context.
 */
package com.fentevia.client.belnovel.vitalsnap

import com.fentevia.client.eventtracking.contexts.MeterReaderContextV1
import com.fentevia.client.view.VidaContext

interface VitalSnapTracker {

    enum class Vendor(val id: String) {
        BELNOVEL("BELNOVEL")
    }

    /**
     * elapsedTime may be null when no duration is known.
     */
    fun trackCapture(pageKey: String, elapsedTime: Int?, isSuccess: Boolean, meterReaderContext: VidaContext)
    fun trackEdit(pageKey: String, meterReaderContext: VidaContext)

    companion object {
        fun getMeterReaderContext(
                metricKey: String,
                deviceId: String?,
                deviceString: String?,
                vendor: Vendor
        ): VidaContext {
            // Vendor.BELNOVEL, for example, stores "BELNOVEL" as the vendor string.
            return MeterReaderContextV1(metricKey, deviceId, deviceString, vendor.id)
        }
    }

}
