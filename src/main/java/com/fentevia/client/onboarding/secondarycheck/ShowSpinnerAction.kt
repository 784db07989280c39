/*
 * Shows the fragment's spinner; does nothing while spinnerDialog is null.
 */
package com.fentevia.client.onboarding.secondarycheck

private class ShowSpinnerAction(private val fragment: EligibilitySecondaryCheckFragment) : () -> Unit {
    override fun invoke() {
        fragment.spinnerDialog?.showDialog()
    }
}
