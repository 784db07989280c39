package com.fentevia.client.util

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.healthcoach.R

object IntentUtil {

    /**
     * An intent that opens the calendar app on a new event for the call with [coach], from its
     * start to its end; the description says how the call happens.
     */
    @JvmStatic
    fun getAddToCalendarIntent(
        context: Context,
        coach: User,
        scheduledCall: ScheduledCall,
        isJoinRoomEnabled: Boolean,
    ): Intent = Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, context.getString(R.string.calendar_event_title, coach.displayName))
        .putExtra(
            CalendarContract.Events.DESCRIPTION,
            context.getString(
                if (isJoinRoomEnabled) R.string.calendar_event_description_join_in_app
                else R.string.calendar_event_description_phone
            )
        )
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, scheduledCall.scheduledStartTime.millis)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, scheduledCall.scheduledEndTime.millis)
}
