/*
 * Exposes a PublishSubject's onNext as a String callback, emitting each value to current
 * subscribers.
 */
package com.fentevia.client.tracking.view

import io.reactivex.subjects.PublishSubject

internal class LowValueSubscriptionOnNext(
  private val receiver: PublishSubject<String>
) : (String) -> Unit {
  override fun invoke(value: String) {
    (receiver::onNext)(value)
  }
}
