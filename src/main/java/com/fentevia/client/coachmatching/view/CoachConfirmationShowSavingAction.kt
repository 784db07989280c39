/*
 * Shows the fragment's saving dialog, which is skipped when it is null, and records a
 * confirm_coach_button click either way.
 */
package com.fentevia.client.coachmatching.view

internal class CoachConfirmationShowSavingAction(private val fragment: CoachConfirmationFragment) :
        () -> Unit {
    override fun invoke() {
        fragment.savingDialog?.showDialog()
        fragment.trackClickEvent("confirm_coach_button")
    }
}
