/*
 * Routes each received error to the fragment's logErrorWithUi handler.
 */
package com.fentevia.client.onboarding.eligibilityfailure

internal class ErrorWithUiHandler(private val fragment: EligibilityFailedFragment) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    fragment.logErrorWithUi(error)
  }
}
