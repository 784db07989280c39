package com.fentevia.client.twilio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fentevia.client.global.Injector

/**
 * Receives the scheduled call alarms TwilioManager sets (ACTION_ALARM_JOIN_ROOM with the call's
 * "uuid" extra) and hands them back to the manager. The manager enables this receiver when it
 * sets an alarm and disables it when it cancels them.
 */
class TwilioBroadcastReceiver : BroadcastReceiver() {

    private val twilioManager: TwilioManager by lazy(Injector.getVidaComponent()::provideTwilioManager)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == TwilioManager.ACTION_ALARM_JOIN_ROOM) {
            twilioManager.onAlarm(intent)
        }
    }
}
