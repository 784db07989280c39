/*
 * Returns true only when the form is valid and both the terms and clinical-service agreements are
 * accepted.
 */
package com.fentevia.client.registration.model

internal object AllConditionsValid : (Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(
        isFormValid: Boolean,
        termsAccepted: Boolean,
        clinicalServiceAccepted: Boolean
    ): Boolean {
        return (isFormValid && termsAccepted && clinicalServiceAccepted)
    }
}
