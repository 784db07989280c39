/*
 * Forwards the joined remote UserDetail to onRemoteJoined on the receiver, cast to TwilioActivity.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.UserDetail

internal class RemoteJoinedReference(private val receiver: Any) : Function1<UserDetail, Unit> {
  override fun invoke(remote: UserDetail) {
    (this.receiver as TwilioActivity).onRemoteJoined(remote)
  }
}
