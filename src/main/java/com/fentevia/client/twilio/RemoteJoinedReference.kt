package com.fentevia.client.twilio

import com.fentevia.client.model.UserDetail
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to a TwilioActivity; any other receiver type fails the cast in invoke.
 */
internal class RemoteJoinedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity::class.java, "onRemoteJoined", "onRemoteJoined(Lcom/fentevia/client/model/UserDetail;)V", 0), Function1<UserDetail, Unit> {
  override fun invoke(p1: UserDetail) {
    (this.receiver as TwilioActivity).onRemoteJoined(p1)
  }
}
