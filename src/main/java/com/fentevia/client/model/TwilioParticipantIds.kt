/*
 * Adds getter-style extension functions to Twilio's local and remote participants.
 */
package com.fentevia.client.model

import com.twilio.video.LocalParticipant
import com.twilio.video.RemoteParticipant

// [uniqueId] in call form.

fun LocalParticipant.getUniqueId(): String = uniqueId

fun RemoteParticipant.getUniqueId(): String = uniqueId
