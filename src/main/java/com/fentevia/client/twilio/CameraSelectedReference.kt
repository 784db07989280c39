/*
 * Passes the string, flag and camera config as one unchanged Triple to onCameraSelected on the
 * receiver, cast to TwilioActivity.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.CameraConfig

internal class CameraSelectedReference(private val receiver: Any) : Function1<Triple<String, Boolean, CameraConfig>, Unit> {
  override fun invoke(info: Triple<String, Boolean, CameraConfig>) {
    (this.receiver as TwilioActivity).onCameraSelected(info)
  }
}
