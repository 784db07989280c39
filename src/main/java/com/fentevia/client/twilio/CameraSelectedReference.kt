package com.fentevia.client.twilio

import com.fentevia.client.model.CameraConfig

/**
 * The descriptor takes one Triple, so arity stays 1 though three values arrive.
 */
internal class CameraSelectedReference(private val receiver: Any) : Function1<Triple<String, Boolean, CameraConfig>, Unit> {
  override fun invoke(p1: Triple<String, Boolean, CameraConfig>) {
    (this.receiver as TwilioActivity).onCameraSelected(p1)
  }
}
