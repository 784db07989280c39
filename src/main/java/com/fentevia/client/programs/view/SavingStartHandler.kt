package com.fentevia.client.programs.view

/**
 * Shows the [ProgramDetailsFragment.savingDialog]
 * when joining a program starts.
 */
internal class SavingStartHandler(private val fragment: ProgramDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        // When savingDialog is null, nothing is shown and no error occurs.
        fragment.savingDialog?.showDialog()
    }
}
