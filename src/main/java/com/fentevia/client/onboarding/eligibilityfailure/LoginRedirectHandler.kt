package com.fentevia.client.onboarding.eligibilityfailure

// Sends the user back to login and closes the current activity.
internal class LoginRedirectHandler(private val fragment: EligibilityFailedFragment) : () -> Unit {
  override fun invoke() {
    fragment.vidaApplication.showLoginActivity()
    // The activity may already be detached; then only the login screen opens.
    fragment.activity?.finish()
  }
}
