package com.fentevia.client.onboarding.employeeverification

import kotlin.jvm.internal.Lambda

internal class LoginRedirect(
    private val fragment: EmployeeVerificationFragment
) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Go back to the login screen and close the current activity
        fragment.vidaApplication.showLoginActivity()
        // The activity is null once the fragment is detached, and finish is then skipped.
        fragment.activity?.finish()
    }
}
