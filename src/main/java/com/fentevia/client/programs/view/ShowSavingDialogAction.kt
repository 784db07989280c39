/*
 * Shows the fragment's saving dialog, if one exists, on invoke.
 */
package com.fentevia.client.programs.view

class ShowSavingDialogAction(private val fragment: ProgramsCrisisPromptFragment) : () -> Unit {

	override fun invoke() {
		fragment.savingDialog?.showDialog()
	}

}
