package com.fentevia.client.twilio

import com.fentevia.client.model.TwilioParticipant
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NetworkQualityReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity.TwilioAdapter::class.java, "onNetworkQuality", "onNetworkQuality(Lcom/fentevia/client/model/TwilioParticipant;)V", 0), Function1<TwilioParticipant, Unit> {
  /**
   * Owner, name and descriptor identify onNetworkQuality; references with the same receiver
   * compare equal.
   */
  override fun invoke(p1: TwilioParticipant) {
    (this.receiver as TwilioActivity.TwilioAdapter).onNetworkQuality(p1)
  }
}
