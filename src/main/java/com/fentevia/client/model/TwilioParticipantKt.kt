/*
 * Gives local and remote Twilio participants a shared uniqueId, read directly from each sid.
 */
@file:JvmName("TwilioParticipantKt")

package com.fentevia.client.model

import com.twilio.video.LocalParticipant
import com.twilio.video.RemoteParticipant

val RemoteParticipant.uniqueId: String
    get() = sid

val LocalParticipant.uniqueId: String
    get() = sid
