package com.fentevia.client.onboarding.secondarycheck

import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.healthcoach.R

// Only GraphQL errors are shown to the user; other failures just dismiss the spinner.
private class UserInfoEligibilityErrorHandler(
    private val fragment: EligibilitySecondaryCheckFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The spinner is hidden for every failure, including non-GraphQL ones.
        fragment.spinnerDialog?.hideDialog()
        (error as? GraphQLErrors)?.let { gqlErrors ->
            val error = gqlErrors.errorCodeString
            // The first server message wins; an empty error list falls back to the generic
            // eligibility error string.
            val errorMessage = gqlErrors.errorList.firstOrNull()?.message
                ?: fragment.getString(R.string.eligibility_error_message)
            fragment.showErrorPrompt(error, errorMessage)
        }
    }
}
