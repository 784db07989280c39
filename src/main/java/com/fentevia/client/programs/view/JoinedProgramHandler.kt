package com.fentevia.client.programs.view

/**
 * Hides the saving dialog after a user joins a program and delegates
 * navigation to the fragment's [ProgramDetailsFragment.programsContainerState].
 */
internal class JoinedProgramHandler(private val fragment: ProgramDetailsFragment) :
    (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The dialog is hidden before navigating; a null savingDialog skips hiding, but navigation
        // still happens.
        fragment.savingDialog?.hideDialog()

        fragment.programsContainerState.navigateToScreenAfterJoiningProgram(
            fragment.viewModel.program
        )
    }
}
