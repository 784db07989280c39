/*
 * Hands the level-and-flag Pair, unsplit, to onLocalNetworkQuality on the receiver, cast to
 * TwilioActivity on each call.
 */
package com.fentevia.client.twilio

import com.twilio.video.NetworkQualityLevel

internal class LocalNetworkQualityReference(private val receiver: Any) : Function1<Pair<NetworkQualityLevel, Boolean>, Unit> {
  override fun invoke(quality: Pair<NetworkQualityLevel, Boolean>) {
    (this.receiver as TwilioActivity).onLocalNetworkQuality(quality)
  }
}
