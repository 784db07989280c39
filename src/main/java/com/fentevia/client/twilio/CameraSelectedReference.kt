package com.fentevia.client.twilio

import com.fentevia.client.model.CameraConfig
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor takes one Triple, so arity stays 1 though three values arrive.
 */
internal class CameraSelectedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, TwilioActivity::class.java, "onCameraSelected", "onCameraSelected(Lkotlin/Triple;)V", 0), Function1<Triple<String, Boolean, CameraConfig>, Unit> {
  override fun invoke(p1: Triple<String, Boolean, CameraConfig>) {
    (this.receiver as TwilioActivity).onCameraSelected(p1)
  }
}
