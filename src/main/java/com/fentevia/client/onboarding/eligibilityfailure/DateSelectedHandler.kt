/*
 * Forwards each selected date timestamp to the fragment's onNewDate callback.
 */
package com.fentevia.client.onboarding.eligibilityfailure

internal class DateSelectedHandler(private val fragment: EligibilityFailedFragment) : (Long) -> Unit {
  override fun invoke(selectedDateTs: Long) {
    fragment.onNewDate(selectedDateTs)
  }
}
