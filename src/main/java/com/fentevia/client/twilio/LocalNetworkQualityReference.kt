package com.fentevia.client.twilio

import com.twilio.video.NetworkQualityLevel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LocalNetworkQualityReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity::class.java, "onLocalNetworkQuality", "onLocalNetworkQuality(Lkotlin/Pair;)V", 0), Function1<Pair<NetworkQualityLevel?, Boolean?>, Unit> {
  /**
   * Both Pair components are nullable, so onLocalNetworkQuality may receive a missing level or
   * flag.
   */
  override fun invoke(p1: Pair<NetworkQualityLevel?, Boolean?>) {
    (this.receiver as TwilioActivity).onLocalNetworkQuality(p1)
  }
}
