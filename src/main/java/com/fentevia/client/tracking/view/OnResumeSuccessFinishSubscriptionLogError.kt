/*
 * Exposes an UpdateTrackedMetricActivity's logError as a Throwable callback, forwarding each error
 * to that activity unchanged.
 */
package com.fentevia.client.tracking.view

internal class OnResumeSuccessFinishSubscriptionLogError(
  private val receiver: UpdateTrackedMetricActivity
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    (receiver::logError)(error)
  }
}
