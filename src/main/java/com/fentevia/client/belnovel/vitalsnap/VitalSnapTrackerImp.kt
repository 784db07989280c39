/*
 * Sends meter-reading capture and edit events through EventTracker.trackCustomEventWithBraze. Both
 * use EventCategory.ACTION with the caller's page key and meter-reader context. The class is
 * marked @Singleton and gets its EventTracker by constructor injection.
 */
package com.fentevia.client.belnovel.vitalsnap

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.contexts.MeterReaderCaptureEventV1
import com.fentevia.client.eventtracking.contexts.MeterReaderEditEventV1
import com.fentevia.client.view.VidaContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VitalSnapTrackerImp @Inject constructor(private val eventTracker: EventTracker) : VitalSnapTracker {

    override fun trackCapture(pageKey: String, elapsedTime: Int?, isSuccess: Boolean, meterReaderContext: VidaContext) {
        eventTracker.trackCustomEventWithBraze(
                pageKey,
                EventCategory.ACTION,
                MeterReaderCaptureEventV1(elapsedTime, isSuccess),
                listOfNotNull(meterReaderContext)
        )
    }

    override fun trackEdit(pageKey: String, meterReaderContext: VidaContext) {
        eventTracker.trackCustomEventWithBraze(
                pageKey,
                EventCategory.ACTION,
                MeterReaderEditEventV1(),
                listOfNotNull(meterReaderContext)
        )
    }
}
